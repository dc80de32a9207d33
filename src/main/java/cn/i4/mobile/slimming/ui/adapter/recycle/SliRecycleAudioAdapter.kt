/*
 * Lists recycled audio entries from AudioTable and forwards two gestures to the recycle screen's
 * RecycleProxyClick. A tap on the select icon is reported as a selection under RecycleType.Audio,
 * and a tap on the row opens the audio play page. Both handlers pass the row's position.
 */
package cn.i4.mobile.slimming.ui.adapter.recycle

import cn.i4.mobile.commonsdk.app.utils.view.recyclerview.adapter.BaseBindingQuickAdapter
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.database.AudioTable
import cn.i4.mobile.slimming.data.source.RecycleType
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRecycleAudioBinding
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliRecycleAudioAdapter(val click: SlimmingRecycleActivity.RecycleProxyClick) :
    BaseBindingQuickAdapter<AudioTable, SlimmingAdapterRecycleAudioBinding>(
        R.layout.slimming_adapter_recycle_audio
    ) {
    override fun convertHolder(holder: BaseViewHolder, item: AudioTable) {
        binding.setData(item)
        binding.sliAudioAdSelectIv.setOnClickListener {
            // The position is read when the tap happens, so it reflects any inserts or removals
            // made after the row was bound.
            click.diffTypeSelect(RecycleType.Audio,holder.bindingAdapterPosition)
        }

        binding.sliAudioAdCl.setOnClickListener {
            click.startAudioPlayPage(holder.bindingAdapterPosition)
        }
    }
}
