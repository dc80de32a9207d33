/*
 * Hilt module with application-wide singletons for the Room database file "i4_compress.db" and its
 * two DAOs. Each DAO is taken from that one database instance.
 */
package cn.i4.mobile.unzip.di

import android.content.Context
import androidx.room.Room
import cn.i4.mobile.unzip.db.ArchiveDao
import cn.i4.mobile.unzip.db.ArchiveDataBase
import cn.i4.mobile.unzip.db.DecompressDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ArchiveDataBaseModule {

    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext appContext: Context): ArchiveDataBase {
        return Room
            .databaseBuilder(
                appContext,
                ArchiveDataBase::class.java, "i4_compress.db"
            ).build()
    }

    /**
     * Any class that injects ArchiveDao gets the same DAO object, backed by the shared database.
     */
    @Provides
    @Singleton
    fun provideArchiveDao(database: ArchiveDataBase): ArchiveDao = database.archiveDao()

    @Provides
    @Singleton
    fun provideDecompressDao(database: ArchiveDataBase): DecompressDao = database.decompressDao()

}
