/*
 * Shows one post's detail screen: the post, its images, its tags and its comments, plus a
 * share/more menu. The post id and type drive the view-model calls. `initData` wires the title
 * bar, the comment adapter and a share-event subscription. `onResume` reloads the post, its
 * comments and the user's followings. The observers in `initViewObservable` push those results
 * into the binding and into the fields that the comment dialog opened in `onClick` reads. On
 * destroy, the stay time measured from `initData` is returned as the activity result and handed to
 * `RecordTimeWorker` through WorkManager.
 */
package com.sx.flyfish.ui.posdetails

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.viewpager.widget.ViewPager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.utils.SPUtils
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.CommentAdapter
import com.sx.flyfish.adapter.ProductBannerAdapter
import com.sx.flyfish.arouter.Constant
import com.sx.flyfish.databinding.ActPosterDetailBinding
import com.sx.flyfish.databinding.LayoutAppBarBinding
import com.sx.flyfish.event.ShareEvent
import com.sx.flyfish.event.UpInfoEvent
import com.sx.flyfish.manage.RecordTimeWorker
import com.sx.flyfish.repos.data.vo.CommentRes
import com.sx.flyfish.repos.data.vo.MyFocusRes
import com.sx.flyfish.ui.dialog.DialogComment
import com.sx.flyfish.ui.dialog.DialogShare
import com.sx.flyfish.utils.share.SceneType
import com.sx.flyfish.wxapi.WXActivity
import com.tmall.ultraviewpager.UltraViewPager
import com.zhpan.bannerview.utils.BannerUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.random.Random

/**
 * ARouter opens this activity by this path string.
 */
@Route(path = "/app/PosterDestailActivity")
class PosterDestailActivity :
    AppBarBaseActivity<ActPosterDetailBinding, DetailVM, LayoutAppBarBinding>(
        R.layout.act_poster_detail
    ), View.OnClickListener {
    /**
     * Every view-model call parses this with toInt, so it must hold a decimal integer; the report
     * route and the worker input use it unparsed.
     */
    lateinit var id: String

    /**
     * Only checked for emptiness: a non-empty value makes `initData` scroll to the comment
     * section.
     */
    lateinit var comment: String
    /**
     * Parsed with toInt for `getPosterDes`; `initData` swaps an empty value for "-1" so that parse
     * does not fail.
     */
    lateinit var type: String
    private var adapter: CommentAdapter? = null
    /**
     * Holds the comment dialog from `onClick`; the like callbacks and the success observer dismiss
     * it only while it is showing.
     */
    var xPopup: BasePopupView? = null
    private var rtw: RecordTimeWorker? = null //统计浏览时长的

    /**
     * Monotonic milliseconds since boot, so a wall-clock change cannot skew the stay time computed
     * in `onDestroy`.
     */
    var startTime: Long = 0
    private var comments: List<CommentRes> = listOf() //列表到达前（或请求失败时）评论弹窗为空

    /**
     * Filled by the followings observer and handed to each comment dialog when it opens.
     */
    private var myFocusRes : List<MyFocusRes> = listOf()
    /**
     * Key matched against incoming `ShareEvent` transactions. Each WeChat share overwrites it, so
     * only the latest share from this page is counted.
     */
    private var shareTransaction: String? = null
    private var shareDisposable: Disposable? = null

    override fun initData() {

        titleBar.setRightIcon(resources.getDrawable(R.drawable.ic_some))
        titleBar.setRightTitle("更多")
        titleBar.rightView.setOnClickListener {
            // Compares the stored UserID (default 0) with the post author's id; if the post has
            // not loaded, the right side is null and the flag is false.
            var isOwnPost = SPUtils.getValue("UserID", 0) == mViewModel.posters.value?.user?.id
            DialogShare.Builder(this@PosterDestailActivity, isOwnPost).setShareListener {

                if (it == Constant.SHARE_WX_FRI) {
                    // The SHARE_WX_FRI option uses SceneType.SESSION, while SHARE_WX_CRICLE below
                    // uses SceneType.FRIENDS.
                    shareTransaction = WXActivity.shareWechatMoment(this, mBinding.info?.link, SceneType.SESSION)
                } else if (it == Constant.SHARE_WX_CRICLE) {
                    shareTransaction = WXActivity.shareWechatMoment(this, mBinding.info?.link, SceneType.FRIENDS)
                } else if (it == Constant.SHARE_COPY_LINE) {
                    val cm =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    cm.setText(mBinding.info?.link)
                    ToastUtils.showShort("复制成功")
                } else if(it == Constant.SHARE_PRI_LETTER){
                    // Opens a chat with the post author, passing the author's id and name.
                    ARouter.getInstance().build("/app/message/chatting").withString("id",mBinding.info?.user?.id.toString()).withString("name",mBinding.info?.user?.name).navigation()
                }else if(it == Constant.SHARE_REPORT){
                    ARouter.getInstance().build("/app/message/report").withString("mold","post").withString("mold_id",id).navigation()
                }else if(it == Constant.SHARE_DETELE){
                    // `delPoster` runs only from the confirm button's lambda; cancel has no
                    // listener.
                    XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asConfirm("", "确认删除帖子吗？", "取消","确定",{
                           mViewModel.delPoster(id.toInt())
                        },null,false)
                        .show()
                }
            }.show()
        }

        titleBar.leftView.setOnClickListener {
            finish()
        }
        // Routes the layout's click bindings to `onClick` below.
        mBinding.setVariable(BR.onClick, this)

        startTime = SystemClock.elapsedRealtime()


        initRvc()
        // Counts a share only when the event's transaction equals the one this page started. The
        // disposable is kept so `onDestroy` can stop it.
        shareDisposable = RxBus.getDefault().toObservable(ShareEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { it.transaction != null && it.transaction == shareTransaction } //只算本页发出的分享
            .subscribe { mViewModel.AddShareCount(id.toInt()) }

        if(!TextUtils.isEmpty(comment)){
            // `tvComments.top` is read when the delayed action runs, two seconds later, so layout
            // changes made by then are taken into account.
            mBinding.slInfo.postDelayed({
                mBinding.slInfo.scrollTo(0, mBinding.tvComments.top)
            }, 2000)
        }

        if (type.isEmpty()) {
            type = "-1"
        }
    }

    fun initRvc() {
        adapter = CommentAdapter(this)
        mBinding.rvcList.adapter = adapter
        // Likes a comment, then closes the comment dialog if it is showing, same as the reply
        // callback below.
        adapter?.editLikeCallBack = {
            mViewModel.editLikeComment(it)
            //关闭弹窗
            if (xPopup != null && xPopup!!.isShow) xPopup?.smartDismiss()
        }

        adapter?.reportEditLikeCallBack = {
            mViewModel.editLikeReplies(it)
            //关闭弹窗
            if (xPopup != null && xPopup!!.isShow) {
                xPopup?.smartDismiss()
            }
        }

        // The list has one item, so any selection opens the report screen for that comment or
        // reply, with its mold and id.
        adapter?.reportCallBack = { moldId, mold ->
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList(
                    "", arrayOf("举报该评论"),
                    null, -1, false, object  : OnSelectListener{
                        override fun onSelect(position: Int, text: String?) {
                            ARouter.getInstance().build("/app/message/report").withString("mold",mold).withString("mold_id",moldId.toString()).navigation()

                        }

                    }, 0, com.lxj.xpopupext.R.layout._xpopup_adapter_text
                )
                .show()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the chat, report or user page reloads the post,
        // comments and followings.
        mViewModel.getPosterDes(id.toInt(), type.toInt())
        mViewModel.getPosterCom(id.toInt())
        mViewModel.getMyFocusOrFans("followings")
        mViewModel.getBrowsingTime(id, "0") //进入时记下浏览，停留时长在离开时由 RecordTimeWorker 上报
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.posters) {
            titleBar.setTitle(it.user.name)

            //展示没有的处理
            val tag: List<String> = it.tag!!

            // Hides the label for an empty tag list; its text is still set below.
            if(tag.isEmpty()){ mBinding.tvLable.visibility = View.GONE }

            // The list's toString is stripped of brackets, e.g. ["a", "b"] gives "a, b" and the
            // label shows "#a, b#".
            var tagText = it.tag.toString().replace("[", "", true).replace("]", "", true)
            mBinding.tvLable.text = "#$tagText#"


            mBinding.info = it
            val data = it
            //如果有重复观看则不显示弹窗
          if(!it.is_browsing){
              mBinding.tvTip.visibility = View.VISIBLE
              val handler = Handler(Looper.getMainLooper())
              handler.postDelayed({
                  mBinding.tvTip.visibility = View.GONE
              }, 5000)
          }


            // A single image goes into `ivBanner` and the banner is hidden. An image taller than
            // 3000 loads without fitCenter; others load with fitCenter.
            if(data.images.size == 1){
                if(data.height > 3000){
                    Glide.with(this).load(data.images[0]).into(mBinding.ivBanner)
                }else{
                    Glide.with(this).load(data.images[0]).fitCenter().into(mBinding.ivBanner)
                }
                mBinding.bannerView.visibility = View.GONE
            }else{
                mBinding.bannerView?.let {
                    it.setAutoMeasureHeight(true)

                    // Treats the post's height value as dp and converts it to pixels.
                    it.minimumHeight = BannerUtils.dp2px(
                        data.height
                    )
                    var pba = ProductBannerAdapter(this, data.images, null, data.width, data.height)
                    it.setAdapter(pba)
                    it.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
                    it.setInfiniteLoop(false)
                    // Keeps every other page alive; e.g. 4 images give a limit of 3, so no page is
                    // recreated while swiping.
                    it.setOffscreenPageLimit(data.images.size - 1)
                    it.initIndicator()
                    it.indicator
                        .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                        .setFocusColor(Color.WHITE)
                        .setNormalColor(Color.GRAY)
                        .setMargin(0, 0, 0, 10)
                        .setRadius(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 3f, this@PosterDestailActivity.getResources().getDisplayMetrics()
                            ).toInt()
                        )
                    it.indicator.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                    it.indicator.build()
                    it.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
                }
            }
        }


        //评论数据绑定
        observe(mViewModel.comments) {
            // Kept in the field because the comment dialog receives the list only when it opens.
            comments = it
            adapter?.setData(comments)
        }

        //我的关注列表绑定
        observe(mViewModel.myFollowData) {
            myFocusRes = it
        }


        //操作结果反馈
        observe(mViewModel.isSuccess) {
            // Posted for every result, success or failure. True reloads the post and comments and
            // closes the comment dialog; false finishes this screen.
            RxBus.getDefault().post(UpInfoEvent())
            if (it) {
                //刷新帖子和评论
                mViewModel.getPosterDes(id.toInt(), type.toInt())
                mViewModel.getPosterCom(id.toInt())
                if (xPopup != null && xPopup!!.isShow){
                    xPopup?.smartDismiss()
                }
            }else{
                finish()
            }

        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            // Does nothing until the post has loaded; it follows the author by `user_id`.
            R.id.tv_focus -> mViewModel.posters.value?.let { mViewModel.editFollower(it.user_id) }
            R.id.btn_like -> mViewModel.editLikePost(id.toInt())
            R.id.btn_collection -> {
                mViewModel.editFavoriter(id.toInt())
            }
            R.id.btn_comments,R.id.tv_comment, R.id.tv_all_comments  -> {
                // The dialog gets the current comment and followings lists. Later observer updates
                // reassign the fields but do not change the lists already passed in.
                xPopup = XPopup.Builder(this@PosterDestailActivity)
                    .moveUpToKeyboard(false)
                    .enableDrag(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        DialogComment(
                            this@PosterDestailActivity,
                            comments,
                            mViewModel,
                            id.toInt(),myFocusRes
                        )
                    ).show()
            }

            R.id.iv_head,R.id.tv_name -> {
                // Before the post loads, `user_id` is null and toString passes the text "null" as
                // the id.
                ARouter.getInstance()
                    .build("/app/home/userpage")
                    .withString("id", mViewModel.posters.value?.user_id.toString())
                    .navigation()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shareDisposable?.dispose() //离开后不再响应分享结果
        //需要当前时间
        val endTime = SystemClock.elapsedRealtime()
        // Milliseconds between `initData` and destruction.
        val stayTime = endTime - startTime

        val intent = Intent()
        intent.putExtra("id", id);
        // The time is sent as a string, both here and in the worker input below.
        intent.putExtra("time", stayTime.toString())
        setResult(RESULT_OK, intent);
        val inputData = Data.Builder().putString("id", id).putString("time", stayTime.toString()).build()
        // WorkManager runs the upload apart from this activity's lifecycle, with the same id and
        // time as the result intent.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.Builder(RecordTimeWorker::class.java).setInputData(inputData).build())
        finish();
    }
}
