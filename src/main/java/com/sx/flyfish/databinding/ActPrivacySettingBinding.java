/*
 * Typed view holder for the act_privacy_setting layout on AndroidX ViewDataBinding, with no
 * bindable variables, so it only exposes views. Its twelve views form four groups that share the
 * suffixes Article, Collection, Fans and Focus or FocusList, each group made of a
 * ConstraintLayout, a SwitchCompat and a TextView. Reading or changing the state of a switch is
 * left to the code that holds the binding. The inflate overloads build the hierarchy from the
 * layout and the bind overloads wrap an existing one.
 */
package com.sx.flyfish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.R;

public abstract class ActPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArticle;

  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clFocusList;

  /**
   * The switch state is not bound here; with no variables and no observable fields, this class
   * passes checked-state changes nowhere.
   */
  @NonNull
  public final SwitchCompat swIsArticle;

  @NonNull
  public final SwitchCompat swIsCollection;

  @NonNull
  public final SwitchCompat swIsFans;

  @NonNull
  public final SwitchCompat swIsFocus;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFocusList;

  /**
   * The four ConstraintLayout, four SwitchCompat and four TextView parameters come in that grouped
   * order, and neighbours of the same type could be swapped without a compile error.
   */
  protected ActPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArticle, ConstraintLayout clCollection, ConstraintLayout clFans,
      ConstraintLayout clFocusList, SwitchCompat swIsArticle, SwitchCompat swIsCollection,
      SwitchCompat swIsFans, SwitchCompat swIsFocus, TextView tvArticle, TextView tvCollection,
      TextView tvFans, TextView tvFocusList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArticle = clArticle;
    this.clCollection = clCollection;
    this.clFans = clFans;
    this.clFocusList = clFocusList;
    this.swIsArticle = swIsArticle;
    this.swIsCollection = swIsCollection;
    this.swIsFans = swIsFans;
    this.swIsFocus = swIsFocus;
    this.tvArticle = tvArticle;
    this.tvCollection = tvCollection;
    this.tvFans = tvFans;
    this.tvFocusList = tvFocusList;
  }

  @NonNull
  public static ActPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil and continues to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPrivacySettingBinding>inflateInternal(inflater, R.layout.act_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPrivacySettingBinding>inflateInternal(inflater, R.layout.act_privacy_setting, null, false, component);
  }

  public static ActPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view hierarchy was inflated from act_privacy_setting.
    return (ActPrivacySettingBinding)bind(component, view, R.layout.act_privacy_setting);
  }
}
