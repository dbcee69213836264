/*
 * Shows one post's detail page: a video player, an image banner, the intro text, comments with
 * their replies, and follow, like, favourite, share, report and delete actions. The id and type
 * fields must be filled from the intent before initData runs. initData wires the share dialog and
 * an RxBus listener for share results. Each onResume refetches the detail, comments and
 * followings, and the observers in initViewObservable feed that data into the binding, the player,
 * the banner and the comment list. onClick switches between playing and paused layouts, and the
 * time between initData and onDestroy is handed to RecordTimeWorker.
 */
package com.sx.flyfish.ui.posdetails

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipboardManager
import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.player.AliPlayer
import com.app.player.api.PlayerControl
import com.app.player.api.PlayerFactory
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evterio.mvvmlibs.base.DataBindingBaseActivity
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.utils.SPUtils
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.ProductBannerAdapter
import com.sx.flyfish.arouter.Constant
import com.sx.flyfish.databinding.ActVideoDetailBinding
import com.sx.flyfish.event.ShareEvent
import com.sx.flyfish.event.UpInfoEvent
import com.sx.flyfish.manage.RecordTimeWorker
import com.sx.flyfish.repos.data.vo.CommentRes
import com.sx.flyfish.repos.data.vo.MyFocusRes
import com.sx.flyfish.repos.data.vo.ReplyRes
import com.sx.flyfish.ui.dialog.DialogComment
import com.sx.flyfish.ui.dialog.DialogShare
import com.sx.flyfish.utils.share.SceneType
import com.sx.flyfish.wxapi.WXActivity
import com.tmall.ultraviewpager.UltraViewPager
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

@Route(path = "/app/VideoDestailActivity")
class PosterDestailVideoActivity : DataBindingBaseActivity<ActVideoDetailBinding, DetailVM>(R.layout.act_video_detail), View.OnClickListener {
    /**
     * Post id as a string; every ViewModel call parses it with toInt, so a non-numeric id throws
     * there.
     */
    lateinit var id: String

    /**
     * Parsed with toInt in onResume and in the isSuccess observer; initData turns an empty value
     * into "-1".
     */
    lateinit var type: String

    /**
     * The comment popup opened last from onClick; a successful action dismisses it if it is still
     * showing.
     */
    var xPopup: BasePopupView? = null

    private var comments: List<CommentRes?> = listOf() //列表到达前（或请求失败时）评论弹窗为空
    private var myFocusRes: List<MyFocusRes> = listOf()
    /**
     * Holds the value returned by the most recent WeChat share call; a later share overwrites it,
     * so only the latest one can be counted.
     */
    private var shareTransaction: String? = null
    private var shareDisposable: Disposable? = null

    /**
     * Whether the intro is expanded; tv_open_close flips it together with maxLines.
     */
    var isMore = false

    /**
     * Fetched from PlayView on each access rather than cached.
     */
    private val player: AliPlayer
        get() {
            return mBinding.PlayView.getPlayer(this@PosterDestailVideoActivity)
        }


    override fun initData() {
        mBinding.ivShare.setOnClickListener {//分享
            //判断是否是自己的帖子，是的话，有删除选项
            val userId = SPUtils.getValue("UserID", 0)
            // True only when the loaded post's user id equals the stored "UserID" (default 0);
            // false while the detail has not arrived. DialogShare uses it to decide whether to
            // offer the delete option.
            val ownId = mViewModel.posters.value?.user?.id?.let {
                return@let userId == it
            } ?: false

            DialogShare.Builder(this@PosterDestailVideoActivity, ownId).setShareListener {
                val info = mBinding.info
                if (it == Constant.SHARE_WX_FRI) {//微信好友
                   // Both WeChat branches keep the returned transaction so the RxBus filter below
                   // can match the share result to this page.
                   shareTransaction = WXActivity.shareWechatMoment(this@PosterDestailVideoActivity, info?.link, SceneType.SESSION)
                } else if (it == Constant.SHARE_WX_CRICLE) {//微信朋友圈
                    shareTransaction = WXActivity.shareWechatMoment(this@PosterDestailVideoActivity, info?.link, SceneType.FRIENDS)
                } else if (it == Constant.SHARE_COPY_LINE) {//复制链接
                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(info?.link)
                    ToastUtils.showShort("复制成功")
                } else if (it == Constant.SHARE_PRI_LETTER) {//私信
                    ARouter.getInstance().build("/app/message/chatting")
                        .withString("id", info?.user?.id.toString())
                        .withString("name", info?.user?.name)
                        .navigation()
                } else if (it == Constant.SHARE_REPORT) {//举报
                    ARouter.getInstance().build("/app/message/report")
                        .withString("mold", "post")
                        .withString("mold_id", id)
                        .navigation()
                } else if (it == Constant.SHARE_DETELE) {//删除
                    // Confirming calls delPoster; the isSuccess observer then closes the page when
                    // the result is false.
                    XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asConfirm("", "确认删除帖子吗？", "取消", "确定", { mViewModel.delPoster(id.toInt()) }, null, false).show()
                }
            }.show()
        }
        mBinding.ivBack.setOnClickListener { finish() }
        // Each ShareEvent whose transaction matches this page's last share adds one share count.
        // The subscription is disposed in onDestroy.
        shareDisposable = RxBus.getDefault().toObservable(ShareEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { it.transaction != null && it.transaction == shareTransaction } //只算本页发出的分享
            .subscribe { mViewModel.AddShareCount(id.toInt()) }
        mBinding.setVariable(BR.onClick, this)
        // elapsedRealtime is not affected by wall-clock changes, and the measured span also covers
        // time spent in the background.
        startTime = SystemClock.elapsedRealtime()
        // Replaces an empty type with a value that the later toInt calls can parse.
        if (type.isEmpty()) type = "-1"
    }

    var startTime: Long = 0

    override fun onRestart() {
        super.onRestart()
        // onStop stopped the player, so it is reset when the page comes back to the front.
        PlayerControl.reset(player)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from chat, report or another screen reloads the
        // detail, comments and followings.
        mViewModel.getPosterDes(id.toInt(), type.toInt())
        mViewModel.getPosterCom(id.toInt())//帖子下的评论
        mViewModel.getMyFocusOrFans("followings")
        //统计浏览时长：进入时记下浏览，停留时长在离开时由 RecordTimeWorker 上报
        mViewModel.getBrowsingTime(id, "0")
    }

    override fun onPause() {
        super.onPause()
        PlayerControl.pause(player)
    }

    override fun onStop() {
        super.onStop()
        PlayerControl.stop(player)
    }

    override fun onDestroy() {
        super.onDestroy()
        shareDisposable?.dispose() //离开后不再响应分享结果
        // Example: with startTime 10000 and endTime 25500 ms, "15500" is sent along with the id.
        // WorkManager runs the upload after this activity is gone.
        val endTime = SystemClock.elapsedRealtime()
        val stayTime = endTime - startTime
        val inputData = Data.Builder().putString("id", id).putString("time", stayTime.toString()).build()
        val uploadWorkRequest = OneTimeWorkRequest.Builder(RecordTimeWorker::class.java).setInputData(inputData).build()
        WorkManager.getInstance(this).enqueue(uploadWorkRequest)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.posters) {//详情
            // The label is hidden when the tag is empty, but its text is still set. Brackets are
            // stripped from the tag's string form, so a value printing as [a, b] shows as #a, b#.
            if (it.tag!!.isEmpty()) mBinding.tvLable.visibility = View.GONE
            val tagText = it.tag.toString().replace("[", "", true).replace("]", "", true)
            mBinding.tvLable.text = "#$tagText#"
            mBinding.info = it
            // Only the first video URL is loaded. For type "all" the side play button is shown and
            // the centre one hidden.
            if (it.video.isNotEmpty()) {
                if (it.type == "all") {
                    mBinding.ivPlay.visibility = View.VISIBLE
                    mBinding.ivPlayCenter.visibility = View.GONE
                }
                //设置视频播放参数
                PlayerFactory.setConfig(this@PosterDestailVideoActivity, mBinding.PlayView.getPlayer(this)) //配置视频
                PlayerControl.setDataSource(player, it.video[0], false, true)
                PlayerControl.setVolume(player, false)
                PlayerControl.setVolume(player,1.0f)
            }
            //设置动态适配
            mBinding.bannerView?.let { banner ->
                val bannerAdapter = ProductBannerAdapter(this, it.images, null, it.width, it.height)
                banner.adapter = bannerAdapter

                banner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
                banner.setInfiniteLoop(false) //设置循环可以提供无限滑动的效果
                // Keeps every page alive; for example, 4 images give a limit of 3.
                banner.setOffscreenPageLimit(it.images.size - 1)
                banner.initIndicator()

                banner.indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(Color.WHITE)
                    .setNormalColor(Color.GRAY)
                    .setMargin(0, 0, 0, 10)
                    .setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3F, resources.displayMetrics).toInt())
                banner.indicator.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)

                banner.indicator.build()

                //图片轮播监听事件
                banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                    }
                })
            }
        }
        observe(mViewModel.comments) {//评论
            comments = it
            // Each comment with replies triggers its own getPosterRep request; the results arrive
            // one list at a time through replys.
            for (i in it.indices) {
                if (it[i]?.reply_count!! > 0) {
                    mViewModel.getPosterRep(it[i]!!.id)
                }
            }
        }
        observe(mViewModel.replys) {//回复列表
            for (i in comments.indices) {
                // A reply list is matched by its first item's comment_id and written into the
                // comment object, which is the same list the comment popup receives.
                if (comments[i]?.id == it.firstOrNull()?.comment_id) { //空的回复列表不属于任何评论
                    comments[i]?.replies = it as List<ReplyRes>
                }
            }
        }
        observe(mViewModel.myFollowData) {
            myFocusRes = it
        }

        // Every result posts UpInfoEvent. A true result refetches the detail and comments and
        // closes the comment popup.
        observe(mViewModel.isSuccess) {
            RxBus.getDefault().post(UpInfoEvent())
            if (!it) { finish(); return@observe } //帖子已删除
            mViewModel.getPosterDes(id.toInt(), type.toInt())
            mViewModel.getPosterCom(id.toInt())//帖子下的评论
            xPopup?.let { pp ->
                if (pp.isShow) pp.smartDismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_focus -> {
                // Does nothing until the detail has loaded.
                mViewModel.posters.value?.user_id?.let {
                    mViewModel.editFollower(it)
                }
            }
            R.id.btn_like -> mViewModel.editLikePost(id.toInt())
            R.id.btn_collection -> mViewModel.editFavoriter(id.toInt())
            // For "all" posts the video is hidden and the banner with its play button comes back;
            // other posts only show the centre play icon over the video.
            R.id.PlayView, R.id.ivPlay_pause -> {
                PlayerControl.pause(player)
                if (mBinding.info?.type == "all") {
                    mBinding.ivPlay.visibility = View.VISIBLE
                    mBinding.bannerView.visibility = View.VISIBLE
                    mBinding.PlayView.visibility = View.GONE
                    mBinding.ivPlayPause.visibility = View.GONE
                } else {
                    mBinding.ivPlayCenter.visibility = View.VISIBLE
                }
            }
            // Mirror of the pause branch: starts playback and shows the video layout.
            R.id.ivPlay, R.id.ivPlayCenter -> {
                PlayerControl.start(player)
                if (mBinding.info?.type == "all") {
                    mBinding.ivPlay.visibility = View.GONE
                    mBinding.ivPlayPause.visibility = View.VISIBLE
                    mBinding.bannerView.visibility = View.GONE
                    mBinding.PlayView.visibility = View.VISIBLE
                } else {
                    mBinding.ivPlayCenter.visibility = View.GONE
                }
            }
            R.id.btn_comments, R.id.tv_comment -> {//点击评论
                // The popup gets the comments and followings loaded so far, which are empty lists
                // if they have not arrived. It is rebuilt on each click and destroyed on dismiss.
                xPopup = XPopup.Builder(this).moveUpToKeyboard(false)
                    .enableDrag(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(DialogComment(this, comments, mViewModel, id.toInt(), myFocusRes)).show()
            }
            // Switches the intro between 2 lines and 20 lines.
            R.id.tv_open_close -> {//点击简介展开或折叠
                if (isMore) {
                    mBinding.tvConnter.maxLines = 2
                    isMore = false
                } else {
                    mBinding.tvConnter.maxLines = 20

                    isMore = true

                }
            }
        }
    }
}
