/*
 * Builds the file pick lists for photos, videos, audio, documents, storage folders and the
 * documents of one of two sources chosen by a flag, each read from the injected data repository.
 * Photo, document and flag-selected results are folded into teams by streaming items through a
 * flow whose filter checks the list being built in the same pass, then ordering teams by member
 * count. Storage entries are sorted in place before being copied out. Every method returns a new
 * mutable list.
 */
package cn.i4.mobile.unzip.repo

import cn.i4.mobile.commonsdk.app.ext.isLetter
import cn.i4.mobile.unzip.model.ChooseAudio
import cn.i4.mobile.unzip.model.ChooseDocument
import cn.i4.mobile.unzip.model.ChoosePhoto
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.ChooseTeam
import cn.i4.mobile.unzip.model.ChooseVideo
import cn.i4.mobile.unzip.model.DocumentTeam
import cn.i4.mobile.unzip.repo.impl.ChooseRepository
import cn.i4.mobile.unzip.repo.impl.DataRepositoryImpl
import cn.i4.mobile.unzip.util.addTeamItem
import cn.i4.mobile.unzip.util.sameTeam
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter

class AchieveChooseRepository @Inject constructor(private val dataRepository: DataRepositoryImpl) :
    ChooseRepository {

    /**
     * The filter sees each team added by earlier collect calls, because flow items pass one at a
     * time; stable sorting keeps teams with equal member counts in the order they were built.
     */
    override suspend fun getChoosePhoto(): MutableList<ChooseTeam> {
        val cacheList = mutableListOf<ChooseTeam>()
        dataRepository.getSourcePhoto()
            .asFlow()
            .filter { !cacheList.sameTeam(it) }
            .collect { cacheList.addTeamItem(it) }
        return cacheList.sortedByDescending { it.member.size }.toMutableList()
    }

    override suspend fun getChooseVideo(): MutableList<ChooseVideo> {
        // Videos with the largest lastModified value come first.
        return dataRepository.getSourceVideo().sortedByDescending { it.lastModified }.toMutableList()
    }

    override suspend fun getChooseAudio(): MutableList<ChooseAudio> {
        return dataRepository.getSourceAudio()
    }

    override suspend fun getChooseDocument(): MutableList<DocumentTeam> {
        val cacheList = mutableListOf<DocumentTeam>()
        dataRepository.getSourceDocument()
            .asFlow()
            .filter { !cacheList.sameTeam(it) }
            .collect { cacheList.addTeamItem(it) }
        return cacheList.sortedByDescending { it.member.size }.toMutableList()
    }

    override suspend fun getChooseStorage(
        filePath: String,
        onlyDirectory: Boolean,
        specifySuffix: Array<String>
    ): MutableList<ChooseStorage> {
        // sortWith reorders this returned list in place, so the final toMutableList hands back a
        // copy.
        val cacheList = dataRepository.getSpecifyStorageFile(filePath, onlyDirectory, specifySuffix)
        // Directories first, then by name (lowercased when it is a letter)
        cacheList.sortWith(compareBy<ChooseStorage>({ !it.isDirectory }, {
            // Only the first character decides order within each group, so "Zip" and "apple"
            // compare as "z" and "a", putting "apple" first; names sharing a first character keep
            // their source order.
            val char = it.fileName.take(1)
            if (char.isLetter()) char.lowercase(Locale.ROOT) else char
        }))
        return cacheList.toMutableList()
    }

    /**
     * The flag is passed straight to the data repository, and grouping works as in the photo case.
     */
    override suspend fun getTencentDocument(isWechat: Boolean): MutableList<DocumentTeam> {
        val cacheList = mutableListOf<DocumentTeam>()
        dataRepository.getTencentDoc(isWechat)
            .asFlow()
            .filter { !cacheList.sameTeam(it) }
            .collect { cacheList.addTeamItem(it) }
        return cacheList.sortedByDescending { it.member.size }.toMutableList()
    }
}
