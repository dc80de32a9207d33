/*
 * Hilt binding: any request for CompressRepositoryImpl is satisfied by injecting a
 * CompressRepository, which is the parameter type of the @Binds method.
 */
package cn.i4.mobile.unzip.di

import cn.i4.mobile.unzip.repo.CompressRepository
import cn.i4.mobile.unzip.repo.impl.CompressRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CompressModule {

    @Binds
    abstract fun getCompressRepository(
        repository: CompressRepository
    ): CompressRepositoryImpl

}
