/*
 * Runs a network diagnosis screen that draws a live wave line chart and switches to a result panel
 * when the diagnosis finishes. initView builds the chart with one line data set seeded from the
 * view model's current diagnosticData, and initData starts the diagnosis. Each emission observed
 * in createObserver replaces that data set's values and redraws the chart. The observer reads the
 * chart data built in initLineChart, so that chart setup must already have happened. The stop
 * button just closes the screen.
 */
package cn.i4.mobile.speed.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.setTileBackImageColor
import cn.i4.mobile.commonsdk.app.ext.setTileColor
import cn.i4.mobile.commonsdk.app.ext.setTitleStr
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.Point
import cn.i4.mobile.speed.R
import cn.i4.mobile.speed.databinding.SpeedNetworkDisActivityBinding
import cn.i4.mobile.speed.viewmodel.SpeedNetworkDiagnosisViewModel
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class SpeedNetworkDiagnosisActivity : BaseActivity<SpeedNetworkDiagnosisViewModel, SpeedNetworkDisActivityBinding>(){
    override fun layoutId(): Int {
       return R.layout.speed_network_dis_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent with light text and the navigation bar black with light
        // icons, using the included public_bar_view as the status bar area.
        ImmersionBar.with(this, false).apply {
            statusBarColor(cn.i4.mobile.commonsdk.R.color.public_color_transparent)
            statusBarDarkFont(false)
            navigationBarColor(cn.i4.mobile.commonsdk.R.color.public_black)
            navigationBarDarkIcon(false)
            statusBarView(findViewById<View>(cn.i4.mobile.commonsdk.R.id.public_bar_view))
            keyboardEnable(false)
            init()
        }
    }

    /**
     * Marks entry to this screen for the statistics aspect with page id 80002.
     */
    @Point(pid = 80002.0, value = "进入网络诊断界面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The included title bar is nullable, so its styling is skipped when it is absent.
        mDatabind.speedNetDisAcInclude?.let {
            it.setTileColor(
                it.resources.getColor(R.color.public_white) // 设置文字颜色
            )
            it.setBackgroundColor(
                it.resources.getColor(R.color.public_color_transparent) // 设置背景颜色
            )

            it.setTileBackImageColor(R.color.public_white) //设置图标颜色
        }
        initLineChart()
        mDatabind.viewModel = mViewModel
    }

    override fun initData() {
        // Progress comes back through diagnosticData, which createObserver watches.
        mViewModel.startNetworkDiagnosis()
    }

    override fun initEvent() {
        mDatabind.speedNetDisAcStop.clickNoRepeat {
            finish()
        }
    }

    private fun initLineChart(){
        mDatabind.speedLineChart.setBackgroundColor(resources.getColor(R.color.public_color_1A1B2D))
        // Zero offsets let the plot fill the whole view, since labels, legend and description are
        // all turned off.
        mDatabind.speedLineChart.setViewPortOffsets(0f, 0f, 0f, 0f)
        mDatabind.speedLineChart.description.isEnabled = false
        // disable touch gestures
        mDatabind.speedLineChart.setTouchEnabled(false)
        mDatabind.speedLineChart.setDragEnabled(false)
        mDatabind.speedLineChart.setScaleEnabled(false)
        mDatabind.speedLineChart.legend.isEnabled = false
        mDatabind.speedLineChart.animateX(1000)
        val xAxis = mDatabind.speedLineChart.xAxis
        //是否绘制坐标轴轴线
        xAxis.setDrawAxisLine(false)
        //是否绘制x轴 上的竖线
        xAxis.setDrawGridLines(true)
        //是否绘制 文字
        xAxis.setDrawLabels(false)
        xAxis.gridColor = resources.getColor(R.color.public_white10)
        xAxis.gridLineWidth = 1f / 2f
        xAxis.labelCount = 5
        // A fixed x range of 0 to 5 keeps the grid from rescaling as the wave values change.
        xAxis.axisMaximum = 5f
        xAxis.axisMinimum = 0f
        // Dashes are 10 px drawn and 10 px blank, starting 5 px into the pattern.
        xAxis.enableGridDashedLine(10f, 10f, 5f)
        mDatabind.speedLineChart.axisRight.isEnabled = false
        val leftAxis = mDatabind.speedLineChart.axisLeft
        //是否绘制坐标轴轴线
        leftAxis.setDrawAxisLine(false)
        //是否绘制网格线
        leftAxis.setDrawGridLines(true)
        //是否绘制 文字
        leftAxis.setDrawLabels(false)
        leftAxis.gridColor = resources.getColor(R.color.public_white10)
        leftAxis.gridLineWidth = 1f/2f

        // Only the minimum is fixed, so the top of the y range follows the data.
        leftAxis.axisMinimum = 0f // 起始位置从0开始绘制
        leftAxis.enableGridDashedLine(10f, 10f, 5f)
        // This may be null before the view model has emitted, and freqWaves is then passed on as
        // null.
        val diagnosis = mViewModel.diagnosticData.value
        val lineDataSet = LineDataSet(diagnosis?.freqWaves, "line1")
        // Smooths the line and fills under it with the fading green drawable instead of marking
        // each point.
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.color = resources.getColor(R.color.public_color_00C784)
        lineDataSet.lineWidth = 2f
        lineDataSet.setDrawFilled(true)
        lineDataSet.fillDrawable = ContextCompat.getDrawable(this, R.drawable.speed_fade_green)
        lineDataSet.setDrawCircles(false)
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(lineDataSet) // add the data sets
        // create a data object with the data sets
        val data = com.github.mikephil.charting.data.LineData(dataSets)
        data.setDrawValues(false)
        // set data
        mDatabind.speedLineChart.data = data
    }

    override fun createObserver() {
        mViewModel.diagnosticData.observe(this) {item->
            item?.let { data->
                val lineDataSet = mDatabind.speedLineChart.data.getDataSetByIndex(0) as LineDataSet
                lineDataSet.values = data.freqWaves
                // The data set, the chart data and the chart are notified in that order so that
                // min/max and axis bounds are recalculated before invalidate redraws.
                lineDataSet.notifyDataSetChanged()
                mDatabind.speedLineChart.data.notifyDataChanged()
                mDatabind.speedLineChart.notifyDataSetChanged()
                mDatabind.speedLineChart.invalidate()
                // Later complete emissions call this again, which only reapplies the same title
                // and visibility.
                if (data.isComplete) changeView()
            }
        }
    }

    /**
     * Swaps the in-progress layout (Cl1) for the result layout (Cl2) and retitles the bar.
     */
    private fun changeView(){
        mDatabind.speedNetDisAcInclude?.let {
            it.setTitleStr(R.string.speed_diagnostic_result)
        }
        mDatabind.speedNetDisAcCl1.visibility = View.GONE
        mDatabind.speedNetDisAcCl2.visibility = View.VISIBLE
    }


}
