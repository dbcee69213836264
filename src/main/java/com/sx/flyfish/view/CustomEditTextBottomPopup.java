/*
 * Bottom popup with a comment box that can also show a horizontal list of users. Tapping a user
 * appends "@" and their name to the text and records their id. The send button only dismisses the
 * popup, so the caller reads getComment and getAtUserId after dismissal.
 */
package com.sx.flyfish.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydefen.service.modules.message.common.CommentFocusAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.evterio.mvvmlibs.view.RecyclerViewClickListener;
import com.sx.flyfish.R;
import com.sx.flyfish.repos.data.vo.MyFocusRes;

import java.util.List;

public class CustomEditTextBottomPopup extends BottomPopupView {

    private String hint = "";
    private RecyclerView rcv;
    private CommentFocusAdapter adapter;
    /**
     * Must be non-null, because onCreate calls isEmpty on it; it is the same list that the adapter
     * and the click handler index into.
     */
    private List<MyFocusRes> focusRes;
    private EditText editText;
    /**
     * Stays null until a user is tapped, and holds only the id of the last user tapped, even if
     * several "@" mentions are in the text.
     */
    private Integer atUserId;

    public CustomEditTextBottomPopup(Context context, String hint, List<MyFocusRes> focusRes) {
        super(context);
        this.hint = hint;
        this.focusRes = focusRes;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_edittext_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        editText = findViewById(R.id.et_comment);
        // With an empty list the RecyclerView is never set up, so no mention can be added and
        // atUserId stays null.
        if (!focusRes.isEmpty()) {
            adapter =  new CommentFocusAdapter(getContext());
            rcv = findViewById(R.id.focus_rvc);
            rcv.setVisibility(View.VISIBLE);
            rcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rcv.setAdapter(adapter);
            adapter.setData(focusRes);
            adapter.setClickListener(new RecyclerViewClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    String text = editText.getText().toString() + "@" + focusRes.get(position).getName();
                    editText.setText(text);
                    // Moves the cursor to the end of the new text so that typing continues after
                    // the mention.
                    editText.setSelection(text.length());
                    atUserId = focusRes.get(position).getId();
                }

                @Override
                public void onItemLongClickListener(View view, int position) {

                }
            });
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // A new click listener is set on each show, replacing the earlier one, so repeated showing
        // does not stack listeners.
        findViewById(R.id.bt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The hint is applied on every show from the constructor value, so a hint set through
        // setEditHint before showing is replaced at that point.
        editText.setHint(hint);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public String getComment() {
        // Looks the view up again instead of using the editText field, so it does not depend on
        // onCreate having assigned that field.
        EditText et = findViewById(R.id.et_comment);
        return et.getText().toString();
    }

    public Integer getAtUserId() {
        return atUserId;
    }

    public void setEditHint(String hint) {
        EditText et = findViewById(R.id.et_comment);
        et.setHint(hint);
    }
}
