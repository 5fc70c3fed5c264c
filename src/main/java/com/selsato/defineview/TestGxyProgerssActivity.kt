/*
 * Test screen: starts the countdown bar, checks a KvStore write and a delayed clear with toasts,
 * and shows picked photos in a three-column grid; tapping the bar opens the album picker.
 */
package com.selsato.defineview

import androidx.recyclerview.widget.GridLayoutManager
import app.timer.TimerManager
import storage.KvStore
import album.AlbumPicker
import albumconfig.AlbumConfig
import com.blankj.utilcode.util.ToastUtils
import com.selsato.album.models.album.entity.Photo
import com.selsato.base.BaseBindingActivity
import com.selsato.mobile.R
import com.selsato.mobile.databinding.ATestProgressBinding

class TestGxyProgerssActivity : BaseBindingActivity<ATestProgressBinding>() {


    override fun getContentView(): Int {
        return R.layout.a_test_progress
    }

    override fun initViewData() {
        super.initViewData()
        val currentTime: Int = intent.getIntExtra("currentTime", 30)

        dataBinding.rectBar.also {
            it.setMillisSecond(30000)
            it.setRemainSecond(currentTime.toLong())
            it.start()
        }

        KvStore.initialize(this)
        KvStore.put("bool", false)
        // The stored false is shown; the default true is returned only for a missing key.
        ToastUtils.showShort("test- " + KvStore.get("bool", true))
        TimerManager().scheduleTimeout(this, 1001, 5000) {
            // Clears the whole store, so the read below falls back to the default true if the key
            // is gone.
            KvStore.clear()
            ToastUtils.showShort("test- " + KvStore.get("bool", true))
        }

        // The same list is preselected in the picker and refilled by PickerCallback, so reopening
        // the picker keeps the last picks.
        val selected = ArrayList<Photo>()

        dataBinding.recycle.layoutManager = GridLayoutManager(this, 3)
        val adapter = Adapter(this@TestGxyProgerssActivity)
        dataBinding.recycle.adapter = adapter

        dataBinding.rectBar.setOnClickListener {
            AlbumPicker
                .openAlbum(this@TestGxyProgerssActivity, true, false, AlbumConfig.getInstance())
                .setCount(22)
                .setSelectedPhotos(selected)
                .setShowSelectedNumber(false)
                .start(PickerCallback(selected, adapter))
        }

    }
}
