package cn.i4.mobile.home.data.bean

import androidx.fragment.app.Fragment

/**
 * One result tab of the search page: its title and the fragment that shows it.
 */
data class HomeSearchViewPagerBean(val title: String, val fragment: Fragment)
