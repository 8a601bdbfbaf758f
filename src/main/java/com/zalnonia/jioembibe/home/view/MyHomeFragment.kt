package com.zalnonia.jioembibe.home.view

import app.databinding4.HomeBindingBase
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import app.viewmodel.PlayerViewModel

class MyHomeFragment : BaseViewModelFragment<HomeBindingBase, PlayerViewModel>() {
    override fun getScreenName(): String = "User Home"

    override fun getLayoutId(): Int = R.layout.fragment_my_home

    override fun setupViews() {
    }
}
