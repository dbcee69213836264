/*
 * Runs the compose-and-publish screen. Each file picked in the media grid is uploaded at once
 * through the view model, and the returned URLs collect in imageList and videoList, which
 * putPoster later sends along with the title, body, category, location and tags. Category and
 * location come back from routed screens through onActivityResult. A draft is written to SPUtils
 * as a list under "Poster", with the grid's MediaEntity list stored under the draft title.
 * draftData rebuilds the screen from a PosterDto passed in the "poster" extra. An RxBus
 * UploadEvent clears both URL lists and uploads every grid item again.
 */
package com.sx.flyfish.ui.release

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydefen.service.modules.message.common.LableAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.lxj.xpopup.XPopup
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.utils.SPUtils
import com.evterio.mvvmlibs.utils.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.MediaAdapter
import com.sx.flyfish.arouter.Constant
import com.sx.flyfish.databinding.ActPublishBinding
import com.sx.flyfish.databinding.LayoutAppBarBinding
import com.sx.flyfish.event.UploadEvent
import com.sx.flyfish.repos.data.dto.PosterDto
import com.sx.flyfish.repos.data.vo.AbmitusRes
import com.sx.flyfish.repos.data.vo.LableRes
import com.sx.flyfish.repos.data.vo.UserInfo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The layout's onClick variable is bound to this activity, and MediaAdapter calls onaddMedia when
 * the add tile is tapped.
 */
@Route(path = "/app/publish")
class PublishActivity :  AppBarBaseActivity<ActPublishBinding, PublishVM, LayoutAppBarBinding>(R.layout.act_publish), View.OnClickListener,
    MediaAdapter.OnAddMediaListener {
    /**
     * Passed to the picker in openPicker, and matched in onActivityResult to rebuild the grid and
     * start uploads.
     */
    private val REQUEST_CODE = 0x111
    private var mMediaAdapter:MediaAdapter? = null
    /**
     * A single-item list used only to open the picker on one tapped item.
     */
    private var mediaImg:MutableList<MediaEntity> = mutableListOf()
    /**
     * Holds uploaded image URLs, filled by the uploadIMG observer. It is cleared before each full
     * re-upload, so it reflects only the latest round.
     */
    private var imageList:MutableList<String> =  mutableListOf()
    private var videoList:MutableList<String> = mutableListOf()
    /**
     * Either "image" or "video", set by whichever upload observer fired last. onClick may replace
     * it with "all" when both lists have entries.
     */
    private var type = "image"
    /**
     * Holds the category id returned by the type screen, or the restored draft's category_ids. It
     * stays empty until one of these sets it.
     */
    private var hobbies_id = ""
    private var hobbies_name:String? = null
    /**
     * Holds the selected place; its fields are read as nullable in putPoster and in the draft.
     */
    private var mAbmitus: AbmitusRes?=null
    private var isReadName = false
    private var userInfo: UserInfo? = null
    /**
     * Holds the drafts list read from the "Poster" key before a new draft is appended.
     */
    private var posterList: MutableList<PosterDto> = mutableListOf()
    var posterDto:PosterDto? = null
    private var lableAdapter:LableAdapter? = null
    /**
     * Kept index-aligned with lables, so both are added to together and removed from at the same
     * position.
     */
    private var tagList:MutableList<String> = mutableListOf()
    private var lables:ArrayList<LableRes> = ArrayList()
    /**
     * width and height hold the largest value seen across all picked media. They are never
     * lowered, and both are sent as 0 when the post type is "video".
     */
    private var width = 0
    private var height = 0
    private var current_Length = 0
    /**
     * Stays -1 until a picker type is chosen; after that it blocks picking a different type while
     * the grid is not empty.
     */
    var typeXp = -1
    private var uploadDisposable: Disposable? = null

    /**
     * Sets up the title, listeners and both adapters, restores any draft, and subscribes to
     * UploadEvent. Adapters must exist before draftData runs, because it calls setData on them.
     */
    override fun initData() {
        titleBar.setTitle("发布")
        mBinding.btnRealName.isSelected = true
        mBinding.setVariable(BR.onClick, this@PublishActivity)
        initListener()
        mBinding.rvcPhotos.layoutManager = GridLayoutManager(this,3,RecyclerView.VERTICAL,false)
        lableAdapter = LableAdapter(this)
        // The label adapter reports a deleted index, and the same index is removed from both
        // parallel lists so they stay aligned.
        lableAdapter?.delDataBack = {
            tagList.removeAt(it)
            lables.removeAt(it)
        }
        mBinding.rcvLable.adapter = lableAdapter
        mMediaAdapter = MediaAdapter(this)
        mBinding.rvcPhotos.adapter = mMediaAdapter
        // Tapping a grid item opens the picker showing only that item. It uses request code 0,
        // which onActivityResult does not match.
        mMediaAdapter!!.setOnItemClickListener { position, v ->
            if(mMediaAdapter!!.data.size >0){
                val choose = mMediaAdapter!!.data.get(position)
                mediaImg.clear()
                mediaImg.add(choose)
                Phoenix.with().pickedMediaList(mediaImg)
                    .start(this@PublishActivity,3,0)
            }
        }
        // Runs after the adapters are created, so restored media and labels have somewhere to go.
        draftData()
        // On each UploadEvent, both URL lists are cleared and every grid item is uploaded again.
        // The new URLs come back through the observers set up in initViewObservable.
        uploadDisposable = RxBus.getDefault().toObservable(UploadEvent::class.java)
            .subscribeOn(Schedulers.io())
            .subscribe {
                imageList.clear()
                videoList.clear()
                for (i in mMediaAdapter!!.data.indices){
                    if(width < mMediaAdapter!!.data.get(i).width)width = mMediaAdapter!!.data.get(i).width
                    if(height < mMediaAdapter!!.data.get(i).height)height = mMediaAdapter!!.data.get(i).height
                    // Anything whose file type is not the image type is uploaded as a video.
                    if(MimeType.getFileType(mMediaAdapter!!.data.get(i)?.mimeType) == MimeType.ofImage()){
                        mMediaAdapter!!.data.get(i)?.finalPath?.let { mViewModel.uploadImage(it,"public") }
                    }else {
                        mMediaAdapter!!.data.get(i)?.finalPath?.let { mViewModel.uploadVideo(it) }
                    }
                }
            }
    }

    /**
     * Does nothing when no "poster" extra is present. Otherwise it refills the fields, the media
     * grid, the tags, the place and the category label from the draft.
     */
    private fun draftData() {
        posterDto = intent.getSerializableExtra("poster") as PosterDto?
        posterDto?.let {
            // The grid's media entities were saved under the draft title as the key when the draft
            // was made. The null check covers a title with no stored list.
            val mediaList: List<MediaEntity>? = Gson().fromJson(SPUtils.getValue(it.title,""), MediaEntityListType().type)
            if(mediaList!=null){
                mMediaAdapter?.setData(mediaList)
            }
            mBinding.edTitle.setText(it.title)
            mBinding.edContent.setText(it.body)
            type = it.type
            hobbies_id = it.category_ids.toString()
            // The draft's already-uploaded URLs become the live lists, so publishing without
            // re-picking sends them as they are.
            imageList = it.image as MutableList<String>
            videoList = it.video as MutableList<String>
            it.tag?.forEach { text ->
                tagList.add(text)
                lables.add(LableRes(text))
            }
            lableAdapter?.setData(lables)
            // 此时还没有选过地点（mAbmitus 为 null），先建一个再放入草稿里的地点
            mAbmitus = AbmitusRes(null, null, null, null, null, null, null, null, null, null, null, null)
            mAbmitus?.location = it.location
            mAbmitus?.name = it.place
            mAbmitus?.pname = it.province
            mAbmitus?.cityname = it.city
            mAbmitus?.adname = it.district
            // The location row is changed only when the draft has a non-empty place name;
            // otherwise it keeps its default text.
            if(mAbmitus?.name?.isNotEmpty() == true){
                mBinding.sbLocation.setLeftText(mAbmitus?.name)
                mBinding.sbLocation.setLeftColor(resources.getColor(R.color.main_theme))
            }
            // When on_anonymous is non-null, it is shown as the category label in the theme color.
            it.on_anonymous?.let {
                mBinding.tvType.text = "#$it"
                mBinding.tvType.setTextColor(resources.getColor(R.color.main_theme))
            }
        }
    }

    /**
     * Each finished upload appends its URL and sets type. With mixed media, type ends up as the
     * kind of whichever upload finished last.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.uploadIMG){
            type = "image"
            imageList.add(it.url)
        }
        observe(mViewModel.uploadVID){
            type = "video"
            videoList.add(it.url)
        }
        observe(mViewModel.userInfoData){
            userInfo = it
        }
    }

    /**
     * The cover is the first image URL, else the first video URL, else "". For example, no images
     * and videos [v1] gives a cover of v1. The parameter type shadows the field.
     */
    fun putPoster(type: String){
        mViewModel.putPoster(mBinding.edTitle.text.toString(),
            type,mBinding.edContent.text.toString(),hobbies_id, if(imageList.size>0)imageList[0] else if(videoList.size>0) videoList[0] else "", imageList, videoList,
            mAbmitus?.location,"0",mAbmitus?.name,mAbmitus?.pname,mAbmitus?.cityname,mAbmitus?.adname,if(type == "video") 0 else width, if(type == "video") 0 else height,tagList)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_positive->{
                // With no video URLs the type is forced to "image" before the mixed check.
                if(videoList.isEmpty()){
                    type = "image"
                }
                // For example, two image URLs and one video URL give "all"; otherwise the field
                // value is kept.
                val type = if(imageList.size > 0 && videoList.size > 0){
                    "all"
                } else {
                    type
                }
                putPoster(type)
                // When publishing an edited draft, the draft is removed from the "Poster" list and
                // its media key is deleted. List.remove matches by equals, so the stored copy must
                // compare equal to the extra.
                posterDto?.let { poster ->
                    val posterList:MutableList<PosterDto> =  Gson().fromJson(SPUtils.getValue("Poster",""), PosterListType().type)
                    posterList.remove(poster)
                    SPUtils.putValue("Poster",GsonUtils.toJson(posterList),true)
                    posterDto?.let { poster -> poster.title?.let { SPUtils.remove(it) } }
                }
            }
            R.id.sb_location->{
                // The chosen place returns under REQUEST_APP_LOCATION and is handled in
                // onActivityResult.
                ARouter.getInstance().build("/app/location").navigation(this,Constant.REQUEST_APP_LOCATION)
            }
            R.id.btn_real_name->{
                // Flips the selection state of the real-name button, with isReadName tracking the
                // toggle.
                mBinding.btnRealName.isSelected = !isReadName
                isReadName = !isReadName
            }
            R.id.tv_type->{
                // The chosen category returns under REQUEST_SET_HOBBY.
                ARouter.getInstance()
                    .build("/app/type/lable")
                    .navigation(this,Constant.REQUEST_SET_HOBBY)
            }
            R.id.tv_label->{
                // The confirmed text is appended to both tag lists, and the whole label list is
                // pushed to the adapter again.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asInputConfirm("","","","自定义分类标签",
                        { text->
                            tagList.add(text)
                            lables.add(LableRes(text))
                            lableAdapter?.setData(lables)
                        },null,0)
                    .show()
            }
            R.id.tv_draft->{
                // Saves the current form as a draft after confirmation, then closes the screen
                // only if save() returns true.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asConfirm("","确认保存至草稿吗？","取消","确定",
                        {
                            val type = if(imageList.size > 0 && videoList.size > 0){
                                "all"
                            } else {
                                type
                            }
                            // Unlike putPoster, the draft cover is the first grid item's local
                            // finalPath rather than an uploaded URL, and hobbies_name is stored
                            // with the draft.
                            val poster = PosterDto(mBinding.edTitle.text.toString(),
                            if(imageList.size > 0 && videoList.size > 0){
                                "all"
                            } else {
                                type
                            }, mBinding.edContent.text.toString(),hobbies_id,if(mMediaAdapter?.data?.size!!>0) mMediaAdapter?.data?.get(0)?.finalPath else "",
                                imageList, videoList,
                                mAbmitus?.location,
                                hobbies_name,mAbmitus?.name,
                                mAbmitus?.pname,mAbmitus?.cityname,mAbmitus?.adname,
                                if(type == "video") 0 else width, if(type == "video") 0 else height,tagList)
                            // A missing key yields a null list, and the field list kept from
                            // earlier is used instead.
                            val posts: MutableList<PosterDto>? = Gson().fromJson(SPUtils.getValue("Poster",""), object : TypeToken<List<PosterDto>>() {}.type)
                            if(posts!= null){
                                posterList = posts
                            }
                            // Whether the list was loaded or empty, the new draft ends up appended
                            // to it before the whole list is written back.
                            if(!posterList.isEmpty()){
                                posterList.add(poster)
                            } else {
                                posterList = mutableListOf()
                                posterList.add(poster)
                            }
                            SPUtils.putValue("Poster",GsonUtils.toJson(posterList))
                            // The media list is keyed by title, so two drafts with the same title
                            // share one stored media entry and the later one overwrites it.
                            SPUtils.putValue(poster.title,GsonUtils.toJson(mMediaAdapter?.data))
                            if(poster.save()){
                                ToastUtils.showShort("保存成功！")
                                finish()
                            }else {
                                ToastUtils.showShort("保存有误！")
                            }
                        },null, false)
                    .show()
            }
        }
    }

    /**
     * Shows a toast once the content passes 1000 characters but does not cut the text.
     */
    private fun initListener() {
        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if ( mBinding.edContent.text.length > 1000){
                    com.blankj.utilcode.util.ToastUtils.showShort("内容字数已超最大限制！")
                }
            }
        })
    }

    /**
     * Handles three results: picked media, the chosen category and the chosen place. Each branch
     * returns early and keeps the current state when nothing usable comes back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode== REQUEST_CODE){
            try {
                if (Phoenix.result(data) == null) return //取消选择时保留已选的媒体
                // The picker returns the full selection, since openPicker passes the current grid
                // into it. So the grid and both URL lists are reset and every item is uploaded
                // again.
                mMediaAdapter!!.data.clear()
                imageList.clear()
                videoList.clear()
                Phoenix.result(data)?.let{
                    mMediaAdapter!!.setData(it)
                }?:return
                // Updates the running maximum width and height, then uploads each item by its file
                // type, the same way the UploadEvent handler does.
                for (i in 0 until mMediaAdapter!!.data.size){
                    if(width < mMediaAdapter!!.data.get(i).width)
                        width = mMediaAdapter!!.data.get(i).width
                    if(height < mMediaAdapter!!.data.get(i).height)
                        height = mMediaAdapter!!.data.get(i).height
                    when (MimeType.getFileType(mMediaAdapter!!.data.get(i)?.mimeType)) {
                        MimeType.ofImage()-> {
                            mMediaAdapter!!.data.get(i)?.finalPath?.let { mViewModel.uploadImage(it,"public") }
                        }
                        else ->{
                            mMediaAdapter!!.data.get(i)?.finalPath?.let { mViewModel.uploadVideo(it) }
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        } else  if (requestCode== Constant.REQUEST_SET_HOBBY){
            hobbies_id = data?.getStringExtra("typeId") ?: return //没选就关掉分类页（返回键或左上角），保留原来的分类
            // If typeName is missing, toString turns the null into the text "null", which then
            // counts as a non-empty name.
            hobbies_name = data?.getStringExtra("typeName").toString()
            if(hobbies_name?.length!!>0){
                // A name of "0" leaves the label unchanged, though hobbies_id has already been
                // replaced.
                if(hobbies_name == "0") return
                mBinding.tvType.text = "#${hobbies_name}#"
                mBinding.tvType.setTextColor(resources.getColor(R.color.main_theme))
            }else {
                mBinding.tvType.text = "#添加分类"
                mBinding.tvType.setTextColor(resources.getColor(R.color.text_second))
            }
        } else if (requestCode== Constant.REQUEST_APP_LOCATION){
            mAbmitus = data?.getSerializableExtra("Abmitus") as AbmitusRes? ?: return //没选就返回，保留原来的地点
            if (mAbmitus==null)return
            // A place with an empty id resets the row to the prompt text and the normal text
            // color.
            if(mAbmitus?.id!!.length == 0){
                mBinding.sbLocation.setLeftText("你在那里？")
                mBinding.sbLocation.setLeftColor(resources.getColor(R.color.text_color))
            }else {
                mBinding.sbLocation.setLeftText(mAbmitus?.name)
                mBinding.sbLocation.setLeftColor(resources.getColor(R.color.main_theme))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uploadDisposable?.dispose() //离开后不再响应删除媒体的重新上传
    }

    /**
     * Asks for storage permissions, adding MANAGE_EXTERNAL_STORAGE above Android 10, and then
     * opens the picker.
     */
    override fun onaddMedia() {
        val pers:MutableList<String> = mutableListOf()
        pers.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            pers.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        PermissionX.init(this)
            .permissions(pers)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Certified users skip the type dialog. On Xiaomi or Oppo devices at Android
                    // 10 or higher they can pick only images; elsewhere they can pick any media.
                    if (userInfo?.is_certification == true){
                        val typeInt: Int = if ((RomUtils.isXiaomi() || RomUtils.isOppo()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MimeType.ofImage()
                        } else {
                            MimeType.ofAll()
                        }
                        typeXp = typeInt
                        openPicker(typeInt)
                    }else {
                        // In XPopup's asConfirm, the first listener belongs to the confirm button
                        // and the second to the cancel button. Here confirm picks video and cancel
                        // picks image.
                        XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .isDestroyOnDismiss(true)
                            .asConfirm("","请选择发布类型？","图片","视频",
                                {
                                    // Blocks switching kinds while the grid has items. For
                                    // example, if typeXp is the image type and two items are
                                    // picked, choosing video only shows the toast.
                                    if(typeXp!= -1 && mMediaAdapter!!.data.size > 0 && typeXp != MimeType.ofVideo()) {
                                        com.blankj.utilcode.util.ToastUtils.showShort("请选择相同类型!")
                                    }else {
                                        typeXp = MimeType.ofVideo()
                                        openPicker(typeXp)
                                    }
                                },{
                                    if(typeXp!= -1 && mMediaAdapter!!.data.size > 0 && typeXp != MimeType.ofImage()) {
                                        com.blankj.utilcode.util.ToastUtils.showShort("请选择相同类型!")
                                    }else {
                                        typeXp = MimeType.ofImage()
                                        mMediaAdapter!!.isVedio = false
                                        openPicker(typeXp)
                                    }
                                }
                                , false)
                            .show()
                    }
                } else {
                    // Only a denied MANAGE_EXTERNAL_STORAGE sends the user to the all-files access
                    // settings page; other denials do nothing.
                    for (arg in deniedList){
                        if (arg == Manifest.permission.MANAGE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                            ToastUtils.showShort("请设置权限！")
                            val intent= Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                            startActivity(intent)
                        }
                    }
                }
            }
    }

    /**
     * Passes the current grid as the preselected list, so the picker returns the full combined
     * selection.
     */
    private fun openPicker(fileType: Int) {
        val option =  Phoenix.with()
            .theme(PhoenixOption.THEME_BLUE)//主题
            .fileType(fileType) //显示的文件类型图片、视频、图片和视频
            .maxPickNumber(9)        // 最大选择数量
            .minPickNumber(0)        // 最小选择数量
            .spanCount(3)            // 每行显示个数
            .enablePreview(true)     // 是否开启预览
            .enableCamera(true)      // 是否开启拍照
            .enableAnimation(true)   // 选择界面图片点击效果
            .enableCompress(true)    // 是否开启压缩
            .compressPictureFilterSize(1024)      //多少kb以下的图片不压缩
            .compressVideoFilterSize(2018)        //多少kb以下的视频不压缩
            .thumbnailHeight(160)    // 压缩视频缩略图的效果
            .thumbnailWidth(160)     // 压缩视频缩略图的效果
            .enableClickSound(false) // 开启拍照声音
            .pickedMediaList(mMediaAdapter!!.data)  // 当前选择的所有图片集合 已经选中的图片
            .recordVideoTime(15)     // 录制视频秒数
            .enableGif(true)        // 是否启用Gif
            .mediaFilterSize(0)     // 多少kb以下的文件不显示
        // Video mode limits the pick to one item and marks the adapter as showing video.
        if (option.fileType == MimeType.ofVideo()){
            mMediaAdapter!!.isVedio = true
            option.maxPickNumber(1)
        }

        // The result is delivered to onActivityResult under REQUEST_CODE.
        option.start(this,1,REQUEST_CODE)
    }

}
