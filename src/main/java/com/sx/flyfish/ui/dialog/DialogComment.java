/*
 * Bottom popup that lists a post's comments and opens a text-input popup to write a comment or a
 * reply. Taps on the comment bar, taps on a comment row and RepidEvents from the bus all call
 * openEdit with a type, a target id and a hint. When that input popup closes with non-empty text,
 * the view model posts a comment or a reply, along with any @-mentioned user picked there. Like
 * toggles from the adapter go straight to the view model. The bus subscription runs from onCreate
 * until onDismiss.
 */
package com.sx.flyfish.ui.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.evterio.mvvmlibs.bus.RxBus;
import com.evterio.mvvmlibs.view.RecyclerViewClickListener;
import com.sx.flyfish.R;
import com.sx.flyfish.adapter.CommentAdapter;
import com.sx.flyfish.event.RepidEvent;
import com.sx.flyfish.repos.data.vo.CommentRes;
import com.sx.flyfish.repos.data.vo.MyFocusRes;
import com.sx.flyfish.ui.posdetails.DetailVM;
import com.sx.flyfish.view.CustomEditTextBottomPopup;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DialogComment extends BottomPopupView {

    private List<CommentRes> data;
    VerticalRecyclerView recyclerView;
    LinearLayout ll_comment;
    private CommentAdapter commentAdapter;
    private DetailVM vm;
    /**
     * Post id. It is the target when a new top-level comment is written from the comment bar.
     */
    private int id;
    private String type;
    private int cr_id;

    private List<MyFocusRes> focusRes;
    /**
     * Overwritten from the input popup each time that popup closes, then forwarded with the
     * comment or reply.
     */
    private Integer at_user_id;
    private Disposable repidDisposable;

    public DialogComment(Context context, List<CommentRes> dataList, DetailVM vm, int id, List<MyFocusRes> focusRes) {
        super(context);
        this.data = dataList;
        this.vm = vm;
        this.id = id;
        this.focusRes = focusRes;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        ll_comment = findViewById(R.id.ll_comment);

        ll_comment.setOnClickListener(view -> {
            openEdit("", id, "输入评论");
        });

        commentAdapter = new CommentAdapter(getContext());
        // The adapter callbacks are Kotlin functions, so returning null satisfies their Unit
        // return type. The integer from the adapter is passed unchanged to the view model's like
        // toggle, here for comments and below for replies.
        commentAdapter.setEditLikeCallBack(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                vm.editLikeComment(integer);

                return null;
            }
        });
        commentAdapter.setReportEditLikeCallBack(integer -> {
            vm.editLikeReplies(integer);
            return null;
        });
        commentAdapter.setClickListener(new RecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View itemView, int childPosition) {
                // childPosition indexes the adapter's current data. The reply therefore targets
                // that comment's id, with a hint such as 回复@name：.
                CommentRes commentRes = commentAdapter.getData().get(childPosition);
                String hint = "回复@"+commentRes.getUser().getName()+"：";
                openEdit("comment", commentRes.getId(), hint);
            }

            @Override
            public void onItemLongClickListener(View itemView, int childPosition) {
            }
        });
        // Replies to replies arrive as RepidEvents from the bus rather than through an adapter
        // callback. Each event opens the editor with type replies and the event's reply id.
        repidDisposable = RxBus.getDefault().toObservable(RepidEvent.class).subscribeOn(Schedulers.io()).subscribe(new Consumer<RepidEvent>() {
            @Override
            public void accept(RepidEvent repidEvent) throws Throwable {
                String hint = "回复@"+repidEvent.getData().getUser().getName()+"：";
                openEdit("replies", repidEvent.getData().getId(), hint);
            }
        });



        commentAdapter.setData(data);
        recyclerView.setAdapter(commentAdapter);
    }

    /**
     * type selects the action. An empty type means a new comment on id; otherwise type is sent as
     * the reply kind, comment or replies, with id as the target. A new input popup is built on
     * every call, and its text is read only in the dismiss callback, so closing with an empty box
     * sends nothing.
     */
    private void openEdit(String type, int id, String str) {
        CustomEditTextBottomPopup textBottomPopup = new CustomEditTextBottomPopup(getContext(),str,focusRes);
        XPopup.Builder b = new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .autoFocusEditText(true);
        b.setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onShow(BasePopupView popupView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        String comment = textBottomPopup.getComment();
                        at_user_id = textBottomPopup.getAtUserId(); //选中的@用户
                        if (!comment.isEmpty()) {
                            // 有类型时为回复，否则为发表评论
                            if (!type.isEmpty()) {
                                vm.ForReplies(comment, id, type,at_user_id);
                            } else {
                                vm.CommentPost(id, comment,at_user_id);
                            }
                        }
                    }
                })
                .asCustom(textBottomPopup)
                .show();
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", " onShow");
    }

    @Override
    protected void onDismiss() {
        Log.e("tag", " onDismiss");
        repidDisposable.dispose(); //弹窗关闭后不再响应回复事件
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 80% of screen height, for example 1920 px on a 2400 px screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f);
    }
}
