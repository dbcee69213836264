/*
 * Resolves a layout resource id to the binding class built for it, through a two-step lookup.
 * getDataBinder turns the resource id into a dense internal number from 1 to 93 with
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and hands off to one of two switch
 * helpers that each build the matching binding after confirming the tag string. getLayoutId runs
 * the reverse path, from a tag string back to a resource id, and convertBrIdToString names the
 * eight bindable property ids. All lookup tables are static, filled once in static initializers,
 * and only read by the methods of this class after that.
 */
package com.sx.flyfish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.flyfish.databinding.ActAboutUsBindingImpl;
import com.sx.flyfish.databinding.ActAdvertBindingImpl;
import com.sx.flyfish.databinding.ActAllTypeBindingImpl;
import com.sx.flyfish.databinding.ActBindPhoneBindingImpl;
import com.sx.flyfish.databinding.ActChattingBindingImpl;
import com.sx.flyfish.databinding.ActChoosePlaceBindingImpl;
import com.sx.flyfish.databinding.ActCommentMessageBindingImpl;
import com.sx.flyfish.databinding.ActDraftBindingImpl;
import com.sx.flyfish.databinding.ActFeedbackBindingImpl;
import com.sx.flyfish.databinding.ActForgetPassStep1BindingImpl;
import com.sx.flyfish.databinding.ActForgetPassStep2BindingImpl;
import com.sx.flyfish.databinding.ActHobbiesBindingImpl;
import com.sx.flyfish.databinding.ActInformationBindingImpl;
import com.sx.flyfish.databinding.ActInterestsBindingImpl;
import com.sx.flyfish.databinding.ActLaunchBindingImpl;
import com.sx.flyfish.databinding.ActLikeFavoriteBindingImpl;
import com.sx.flyfish.databinding.ActLoginBindingImpl;
import com.sx.flyfish.databinding.ActLoginOnekeyBindingImpl;
import com.sx.flyfish.databinding.ActMainBindingImpl;
import com.sx.flyfish.databinding.ActMyCollectBindingImpl;
import com.sx.flyfish.databinding.ActMyFansBindingImpl;
import com.sx.flyfish.databinding.ActMyFocusBindingImpl;
import com.sx.flyfish.databinding.ActMyFootBindingImpl;
import com.sx.flyfish.databinding.ActMyLikeBindingImpl;
import com.sx.flyfish.databinding.ActNewFocusBindingImpl;
import com.sx.flyfish.databinding.ActNicknameBindingImpl;
import com.sx.flyfish.databinding.ActPosterDetailBindingImpl;
import com.sx.flyfish.databinding.ActPrivacySettingBindingImpl;
import com.sx.flyfish.databinding.ActPublicListBindingImpl;
import com.sx.flyfish.databinding.ActPublishBindingImpl;
import com.sx.flyfish.databinding.ActReportBindingImpl;
import com.sx.flyfish.databinding.ActSearchBindingImpl;
import com.sx.flyfish.databinding.ActSearchResultsBindingImpl;
import com.sx.flyfish.databinding.ActSetPwdBindingImpl;
import com.sx.flyfish.databinding.ActSettingBindingImpl;
import com.sx.flyfish.databinding.ActStartBindingImpl;
import com.sx.flyfish.databinding.ActSynopsisBindingImpl;
import com.sx.flyfish.databinding.ActSysSettingBindingImpl;
import com.sx.flyfish.databinding.ActSystemNoticeBindingImpl;
import com.sx.flyfish.databinding.ActTypeBindingImpl;
import com.sx.flyfish.databinding.ActUserInfoBindingImpl;
import com.sx.flyfish.databinding.ActUserPageinfoBindingImpl;
import com.sx.flyfish.databinding.ActVideoDetailBindingImpl;
import com.sx.flyfish.databinding.ActWebBindingImpl;
import com.sx.flyfish.databinding.DialogAdBindingImpl;
import com.sx.flyfish.databinding.DialogChatMoreBindingImpl;
import com.sx.flyfish.databinding.DialogChooseGenderBindingImpl;
import com.sx.flyfish.databinding.DialogReportReasonBindingImpl;
import com.sx.flyfish.databinding.DialogSendChatBindingImpl;
import com.sx.flyfish.databinding.DialogShareBindingImpl;
import com.sx.flyfish.databinding.DialogUpdateBindingImpl;
import com.sx.flyfish.databinding.FragHomeAreaBindingImpl;
import com.sx.flyfish.databinding.FragHomeBindingImpl;
import com.sx.flyfish.databinding.FragHomeDiscoverBindingImpl;
import com.sx.flyfish.databinding.FragHomeFocusBindingImpl;
import com.sx.flyfish.databinding.FragHomePosterBindingImpl;
import com.sx.flyfish.databinding.FragInstitutionsBindingImpl;
import com.sx.flyfish.databinding.FragMessageBindingImpl;
import com.sx.flyfish.databinding.FragMineBindingImpl;
import com.sx.flyfish.databinding.FragMineReleaseBindingImpl;
import com.sx.flyfish.databinding.FragMyCollectionBindingImpl;
import com.sx.flyfish.databinding.FragMyLikeBindingImpl;
import com.sx.flyfish.databinding.FragMyPosterBindingImpl;
import com.sx.flyfish.databinding.ItemAllTypeBindingImpl;
import com.sx.flyfish.databinding.ItemAttentionBindingImpl;
import com.sx.flyfish.databinding.ItemAvatarBindingImpl;
import com.sx.flyfish.databinding.ItemChatLeftBindingImpl;
import com.sx.flyfish.databinding.ItemChatRightBindingImpl;
import com.sx.flyfish.databinding.ItemCommentBindingImpl;
import com.sx.flyfish.databinding.ItemCommentMessageBindingImpl;
import com.sx.flyfish.databinding.ItemDraftBindingImpl;
import com.sx.flyfish.databinding.ItemFocusBindingImpl;
import com.sx.flyfish.databinding.ItemFocusCommentBindingImpl;
import com.sx.flyfish.databinding.ItemHomesBindingImpl;
import com.sx.flyfish.databinding.ItemInterestsBindingImpl;
import com.sx.flyfish.databinding.ItemKeywordBindingImpl;
import com.sx.flyfish.databinding.ItemLableBindingImpl;
import com.sx.flyfish.databinding.ItemLikesFavoriteBindingImpl;
import com.sx.flyfish.databinding.ItemLocalDraftBindingImpl;
import com.sx.flyfish.databinding.ItemLocationBindingImpl;
import com.sx.flyfish.databinding.ItemMessageBindingImpl;
import com.sx.flyfish.databinding.ItemMineCollectBindingImpl;
import com.sx.flyfish.databinding.ItemMineLikeBindingImpl;
import com.sx.flyfish.databinding.ItemMyFansBindingImpl;
import com.sx.flyfish.databinding.ItemMyFocusBindingImpl;
import com.sx.flyfish.databinding.ItemNewFocusBindingImpl;
import com.sx.flyfish.databinding.ItemReplyBindingImpl;
import com.sx.flyfish.databinding.ItemRightTypeBindingImpl;
import com.sx.flyfish.databinding.ItemSystemNoticeBindingImpl;
import com.sx.flyfish.databinding.ItemTextBindingImpl;
import com.sx.flyfish.databinding.ItemTypeBindingImpl;
import com.sx.flyfish.databinding.LayoutAppBarBindingImpl;
import com.sx.flyfish.databinding.TabMineReleaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup depends on three tables agreeing: the LAYOUT_ constants, the resource-to-internal
 * map below, and the tag strings in both the switch helpers and InnerLayoutIdLookup. Adding a
 * layout means a new constant, a put into each map, and a case holding the exact tag literal. A
 * layout that is in the map but has no case makes getDataBinder return null for it rather than
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 93 with no gaps, which the block split in getDataBinder
   * relies on. The value 0 is kept free because SparseIntArray.get yields 0 for an unknown key, so
   * no layout may use it.
   */
  private static final int LAYOUT_ACTPUBLICLIST = 1;

  private static final int LAYOUT_ACTABOUTUS = 2;

  private static final int LAYOUT_ACTADVERT = 3;

  private static final int LAYOUT_ACTALLTYPE = 4;

  private static final int LAYOUT_ACTBINDPHONE = 5;

  private static final int LAYOUT_ACTCHATTING = 6;

  private static final int LAYOUT_ACTCHOOSEPLACE = 7;

  private static final int LAYOUT_ACTCOMMENTMESSAGE = 8;

  private static final int LAYOUT_ACTDRAFT = 9;

  private static final int LAYOUT_ACTFEEDBACK = 10;

  private static final int LAYOUT_ACTFORGETPASSSTEP1 = 11;

  private static final int LAYOUT_ACTFORGETPASSSTEP2 = 12;

  private static final int LAYOUT_ACTHOBBIES = 13;

  private static final int LAYOUT_ACTINFORMATION = 14;

  private static final int LAYOUT_ACTINTERESTS = 15;

  private static final int LAYOUT_ACTLAUNCH = 16;

  private static final int LAYOUT_ACTLIKEFAVORITE = 17;

  private static final int LAYOUT_ACTLOGIN = 18;

  private static final int LAYOUT_ACTLOGINONEKEY = 19;

  private static final int LAYOUT_ACTMAIN = 20;

  private static final int LAYOUT_ACTMYCOLLECT = 21;

  private static final int LAYOUT_ACTMYFANS = 22;

  private static final int LAYOUT_ACTMYFOCUS = 23;

  private static final int LAYOUT_ACTMYFOOT = 24;

  private static final int LAYOUT_ACTMYLIKE = 25;

  private static final int LAYOUT_ACTNEWFOCUS = 26;

  private static final int LAYOUT_ACTNICKNAME = 27;

  private static final int LAYOUT_ACTPOSTERDETAIL = 28;

  private static final int LAYOUT_ACTPRIVACYSETTING = 29;

  private static final int LAYOUT_ACTPUBLISH = 30;

  private static final int LAYOUT_ACTREPORT = 31;

  private static final int LAYOUT_ACTSEARCH = 32;

  private static final int LAYOUT_ACTSEARCHRESULTS = 33;

  private static final int LAYOUT_ACTSETPWD = 34;

  private static final int LAYOUT_ACTSETTING = 35;

  private static final int LAYOUT_ACTSTART = 36;

  private static final int LAYOUT_ACTSYNOPSIS = 37;

  private static final int LAYOUT_ACTSYSSETTING = 38;

  private static final int LAYOUT_ACTSYSTEMNOTICE = 39;

  private static final int LAYOUT_ACTTYPE = 40;

  private static final int LAYOUT_ACTUSERINFO = 41;

  private static final int LAYOUT_ACTUSERPAGEINFO = 42;

  private static final int LAYOUT_ACTVIDEODETAIL = 43;

  private static final int LAYOUT_ACTWEB = 44;

  /**
   * Ids 45 to 50 are the last ones routed to internalGetViewDataBinding0: for 50, (50 - 1) / 50 is
   * 0, while 51 already falls into the second helper.
   */
  private static final int LAYOUT_DIALOGAD = 45;

  private static final int LAYOUT_DIALOGCHATMORE = 46;

  private static final int LAYOUT_DIALOGCHOOSEGENDER = 47;

  private static final int LAYOUT_DIALOGREPORTREASON = 48;

  private static final int LAYOUT_DIALOGSENDCHAT = 49;

  private static final int LAYOUT_DIALOGSHARE = 50;

  /**
   * LAYOUT_DIALOGUPDATE at 51 is the first id of the second block: (51 - 1) / 50 = 1, so its case
   * lives in internalGetViewDataBinding1 even though every other dialog case sits in the first
   * helper.
   */
  private static final int LAYOUT_DIALOGUPDATE = 51;

  /**
   * The layouts numbered 52 to 63 all fall in the second block, since (52 - 1) / 50 and (63 - 1) /
   * 50 both give 1.
   */
  private static final int LAYOUT_FRAGHOME = 52;

  private static final int LAYOUT_FRAGHOMEAREA = 53;

  private static final int LAYOUT_FRAGHOMEDISCOVER = 54;

  private static final int LAYOUT_FRAGHOMEFOCUS = 55;

  private static final int LAYOUT_FRAGHOMEPOSTER = 56;

  private static final int LAYOUT_FRAGINSTITUTIONS = 57;

  private static final int LAYOUT_FRAGMESSAGE = 58;

  private static final int LAYOUT_FRAGMINE = 59;

  private static final int LAYOUT_FRAGMINERELEASE = 60;

  private static final int LAYOUT_FRAGMYCOLLECTION = 61;

  private static final int LAYOUT_FRAGMYLIKE = 62;

  private static final int LAYOUT_FRAGMYPOSTER = 63;

  /**
   * The layouts numbered 64 through 91 are likewise handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMALLTYPE = 64;

  private static final int LAYOUT_ITEMATTENTION = 65;

  private static final int LAYOUT_ITEMAVATAR = 66;

  private static final int LAYOUT_ITEMCHATLEFT = 67;

  private static final int LAYOUT_ITEMCHATRIGHT = 68;

  private static final int LAYOUT_ITEMCOMMENT = 69;

  private static final int LAYOUT_ITEMCOMMENTMESSAGE = 70;

  private static final int LAYOUT_ITEMDRAFT = 71;

  private static final int LAYOUT_ITEMFOCUS = 72;

  private static final int LAYOUT_ITEMFOCUSCOMMENT = 73;

  private static final int LAYOUT_ITEMHOMES = 74;

  private static final int LAYOUT_ITEMINTERESTS = 75;

  private static final int LAYOUT_ITEMKEYWORD = 76;

  private static final int LAYOUT_ITEMLABLE = 77;

  private static final int LAYOUT_ITEMLIKESFAVORITE = 78;

  private static final int LAYOUT_ITEMLOCALDRAFT = 79;

  private static final int LAYOUT_ITEMLOCATION = 80;

  private static final int LAYOUT_ITEMMESSAGE = 81;

  private static final int LAYOUT_ITEMMINECOLLECT = 82;

  private static final int LAYOUT_ITEMMINELIKE = 83;

  private static final int LAYOUT_ITEMMYFANS = 84;

  private static final int LAYOUT_ITEMMYFOCUS = 85;

  private static final int LAYOUT_ITEMNEWFOCUS = 86;

  private static final int LAYOUT_ITEMREPLY = 87;

  private static final int LAYOUT_ITEMRIGHTTYPE = 88;

  private static final int LAYOUT_ITEMSYSTEMNOTICE = 89;

  private static final int LAYOUT_ITEMTEXT = 90;

  private static final int LAYOUT_ITEMTYPE = 91;

  private static final int LAYOUT_LAYOUTAPPBAR = 92;

  /**
   * 93 is the highest internal id and also the number of entries in each of the two layout maps.
   * Because (93 - 1) / 50 = 1, the second helper covers ids 51 to 93, 43 layouts in all, against
   * 50 in the first.
   */
  private static final int LAYOUT_TABMINERELEASE = 93;

  /**
   * Maps a layout resource id to its internal id. The initial capacity of 93 equals the number of
   * puts in the static block, so the array does not have to grow while being filled. The switch
   * cases key on these small internal ids rather than on the resource ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Each put pairs one resource with one constant. If two resources were given the same
    // constant, both would reach one case, and the tag check there would reject one of them with
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act__public_list, LAYOUT_ACTPUBLICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about_us, LAYOUT_ACTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_advert, LAYOUT_ACTADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_all_type, LAYOUT_ACTALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_phone, LAYOUT_ACTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_chatting, LAYOUT_ACTCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_choose_place, LAYOUT_ACTCHOOSEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_comment_message, LAYOUT_ACTCOMMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_draft, LAYOUT_ACTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_feedback, LAYOUT_ACTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forget_pass_step1, LAYOUT_ACTFORGETPASSSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forget_pass_step2, LAYOUT_ACTFORGETPASSSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_hobbies, LAYOUT_ACTHOBBIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_information, LAYOUT_ACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_interests, LAYOUT_ACTINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_launch, LAYOUT_ACTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_like_favorite, LAYOUT_ACTLIKEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_onekey, LAYOUT_ACTLOGINONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_collect, LAYOUT_ACTMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_fans, LAYOUT_ACTMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_focus, LAYOUT_ACTMYFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_foot, LAYOUT_ACTMYFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_like, LAYOUT_ACTMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_focus, LAYOUT_ACTNEWFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nickname, LAYOUT_ACTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_poster_detail, LAYOUT_ACTPOSTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_privacy_setting, LAYOUT_ACTPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_publish, LAYOUT_ACTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_report, LAYOUT_ACTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_results, LAYOUT_ACTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_set_pwd, LAYOUT_ACTSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_start, LAYOUT_ACTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_synopsis, LAYOUT_ACTSYNOPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sys_setting, LAYOUT_ACTSYSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_system_notice, LAYOUT_ACTSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_type, LAYOUT_ACTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_info, LAYOUT_ACTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_pageinfo, LAYOUT_ACTUSERPAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_detail, LAYOUT_ACTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web, LAYOUT_ACTWEB);
    // The order of puts does not affect lookups, because SparseIntArray keeps its keys sorted by
    // resource id on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_more, LAYOUT_DIALOGCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_gender, LAYOUT_DIALOGCHOOSEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_reason, LAYOUT_DIALOGREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_chat, LAYOUT_DIALOGSENDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_area, LAYOUT_FRAGHOMEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_discover, LAYOUT_FRAGHOMEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_focus, LAYOUT_FRAGHOMEFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_poster, LAYOUT_FRAGHOMEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_institutions, LAYOUT_FRAGINSTITUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_message, LAYOUT_FRAGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine_release, LAYOUT_FRAGMINERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_collection, LAYOUT_FRAGMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_like, LAYOUT_FRAGMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my_poster, LAYOUT_FRAGMYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_type, LAYOUT_ITEMALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention, LAYOUT_ITEMATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left, LAYOUT_ITEMCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right, LAYOUT_ITEMCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_message, LAYOUT_ITEMCOMMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus, LAYOUT_ITEMFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_comment, LAYOUT_ITEMFOCUSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homes, LAYOUT_ITEMHOMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interests, LAYOUT_ITEMINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyword, LAYOUT_ITEMKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lable, LAYOUT_ITEMLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_likes_favorite, LAYOUT_ITEMLIKESFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_draft, LAYOUT_ITEMLOCALDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_collect, LAYOUT_ITEMMINECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_like, LAYOUT_ITEMMINELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_fans, LAYOUT_ITEMMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_focus, LAYOUT_ITEMMYFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_focus, LAYOUT_ITEMNEWFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_type, LAYOUT_ITEMRIGHTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_notice, LAYOUT_ITEMSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, LAYOUT_ITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_bar, LAYOUT_LAYOUTAPPBAR);
    // Last of the 93 entries. A layout left out of this block makes getDataBinder return null for
    // it, because the lookup yields 0 and fails the > 0 test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_mine_release, LAYOUT_TABMINERELEASE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already checked that tag is
   * non-null; here the tag must equal the "layout/<name>_0" literal of the matched case, or the
   * case throws IllegalArgumentException naming the layout and the tag received. Because the
   * literal is the receiver of equals, a tag of another type, such as an Integer, simply fails the
   * comparison and leads to the same exception. An id with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: getDataBinder with R.layout.act__public_list gets internal id 1 from the
      // lookup, (1 - 1) / 50 = 0 selects this helper, and a root tag of
      // "layout/act__public_list_0" yields a new ActPublicListBindingImpl built from the given
      // component and view.
      case  LAYOUT_ACTPUBLICLIST: {
        if ("layout/act__public_list_0".equals(tag)) {
          return new ActPublicListBindingImpl(component, view);
        }
        // Reached when the tag is present but names another layout or is not a String. The message
        // quotes the received tag, so a mismatch between the inflated view and the requested
        // layout shows up in the stack trace.
        throw new IllegalArgumentException("The tag for act__public_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTABOUTUS: {
        if ("layout/act_about_us_0".equals(tag)) {
          return new ActAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTADVERT: {
        if ("layout/act_advert_0".equals(tag)) {
          return new ActAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTALLTYPE: {
        if ("layout/act_all_type_0".equals(tag)) {
          return new ActAllTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_all_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBINDPHONE: {
        if ("layout/act_bind_phone_0".equals(tag)) {
          return new ActBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHATTING: {
        if ("layout/act_chatting_0".equals(tag)) {
          return new ActChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chatting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHOOSEPLACE: {
        if ("layout/act_choose_place_0".equals(tag)) {
          return new ActChoosePlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_choose_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCOMMENTMESSAGE: {
        if ("layout/act_comment_message_0".equals(tag)) {
          return new ActCommentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_comment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDRAFT: {
        if ("layout/act_draft_0".equals(tag)) {
          return new ActDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFEEDBACK: {
        if ("layout/act_feedback_0".equals(tag)) {
          return new ActFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFORGETPASSSTEP1: {
        if ("layout/act_forget_pass_step1_0".equals(tag)) {
          return new ActForgetPassStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_forget_pass_step1 is invalid. Received: " + tag);
      }
      // The two forget-pass steps have separate cases and separate binding classes. The step
      // number is part of the tag literal, so a view whose tag names step 1, passed with the step
      // 2 layout id, throws here.
      case  LAYOUT_ACTFORGETPASSSTEP2: {
        if ("layout/act_forget_pass_step2_0".equals(tag)) {
          return new ActForgetPassStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_forget_pass_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHOBBIES: {
        if ("layout/act_hobbies_0".equals(tag)) {
          return new ActHobbiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_hobbies is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINFORMATION: {
        if ("layout/act_information_0".equals(tag)) {
          return new ActInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTINTERESTS: {
        if ("layout/act_interests_0".equals(tag)) {
          return new ActInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLAUNCH: {
        if ("layout/act_launch_0".equals(tag)) {
          return new ActLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIKEFAVORITE: {
        if ("layout/act_like_favorite_0".equals(tag)) {
          return new ActLikeFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_like_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOGIN: {
        if ("layout/act_login_0".equals(tag)) {
          return new ActLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
      }
      // act_login and act_login_onekey have distinct tags. Since equals compares the whole string,
      // the shorter tag is never accepted in place of the longer one.
      case  LAYOUT_ACTLOGINONEKEY: {
        if ("layout/act_login_onekey_0".equals(tag)) {
          return new ActLoginOnekeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login_onekey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMAIN: {
        if ("layout/act_main_0".equals(tag)) {
          return new ActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYCOLLECT: {
        if ("layout/act_my_collect_0".equals(tag)) {
          return new ActMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYFANS: {
        if ("layout/act_my_fans_0".equals(tag)) {
          return new ActMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYFOCUS: {
        if ("layout/act_my_focus_0".equals(tag)) {
          return new ActMyFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYFOOT: {
        if ("layout/act_my_foot_0".equals(tag)) {
          return new ActMyFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYLIKE: {
        if ("layout/act_my_like_0".equals(tag)) {
          return new ActMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNEWFOCUS: {
        if ("layout/act_new_focus_0".equals(tag)) {
          return new ActNewFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_new_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNICKNAME: {
        if ("layout/act_nickname_0".equals(tag)) {
          return new ActNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPOSTERDETAIL: {
        if ("layout/act_poster_detail_0".equals(tag)) {
          return new ActPosterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_poster_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRIVACYSETTING: {
        if ("layout/act_privacy_setting_0".equals(tag)) {
          return new ActPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPUBLISH: {
        if ("layout/act_publish_0".equals(tag)) {
          return new ActPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPORT: {
        if ("layout/act_report_0".equals(tag)) {
          return new ActReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCH: {
        if ("layout/act_search_0".equals(tag)) {
          return new ActSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
      }
      // Same rule for act_search and act_search_results: each case accepts only its own full tag,
      // so results views cannot be bound through the search case or the reverse.
      case  LAYOUT_ACTSEARCHRESULTS: {
        if ("layout/act_search_results_0".equals(tag)) {
          return new ActSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETPWD: {
        if ("layout/act_set_pwd_0".equals(tag)) {
          return new ActSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSETTING: {
        if ("layout/act_setting_0".equals(tag)) {
          return new ActSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSTART: {
        if ("layout/act_start_0".equals(tag)) {
          return new ActStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSYNOPSIS: {
        if ("layout/act_synopsis_0".equals(tag)) {
          return new ActSynopsisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_synopsis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSYSSETTING: {
        if ("layout/act_sys_setting_0".equals(tag)) {
          return new ActSysSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sys_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSYSTEMNOTICE: {
        if ("layout/act_system_notice_0".equals(tag)) {
          return new ActSystemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_system_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTYPE: {
        if ("layout/act_type_0".equals(tag)) {
          return new ActTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERINFO: {
        if ("layout/act_user_info_0".equals(tag)) {
          return new ActUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERPAGEINFO: {
        if ("layout/act_user_pageinfo_0".equals(tag)) {
          return new ActUserPageinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_pageinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVIDEODETAIL: {
        if ("layout/act_video_detail_0".equals(tag)) {
          return new ActVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWEB: {
        if ("layout/act_web_0".equals(tag)) {
          return new ActWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAD: {
        if ("layout/dialog_ad_0".equals(tag)) {
          return new DialogAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATMORE: {
        if ("layout/dialog_chat_more_0".equals(tag)) {
          return new DialogChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEGENDER: {
        if ("layout/dialog_choose_gender_0".equals(tag)) {
          return new DialogChooseGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTREASON: {
        if ("layout/dialog_report_reason_0".equals(tag)) {
          return new DialogReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDCHAT: {
        if ("layout/dialog_send_chat_0".equals(tag)) {
          return new DialogSendChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_chat is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper; (50 - 1) / 50 = 0 keeps it here.
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, for example an id from the second block
    // passed here directly. getDataBinder sends 51 to 93 to the other helper, so from there this
    // return covers only ids that lack a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 93 with the same tag-then-construct rule as
   * internalGetViewDataBinding0. An exact tag match returns a new binding, any other non-null tag
   * throws IllegalArgumentException, and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked case: R.layout.dialog_update maps to 51, (51 - 1) / 50 = 1 routes it to this
      // helper, and the tag "layout/dialog_update_0" yields a DialogUpdateBindingImpl.
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // frag_home at 52 and frag_home_area at 53 are separate entries. The literal comparison is
      // exact, so "layout/frag_home_0" never matches the area case or the reverse.
      case  LAYOUT_FRAGHOME: {
        if ("layout/frag_home_0".equals(tag)) {
          return new FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMEAREA: {
        if ("layout/frag_home_area_0".equals(tag)) {
          return new FragHomeAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMEDISCOVER: {
        if ("layout/frag_home_discover_0".equals(tag)) {
          return new FragHomeDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMEFOCUS: {
        if ("layout/frag_home_focus_0".equals(tag)) {
          return new FragHomeFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMEPOSTER: {
        if ("layout/frag_home_poster_0".equals(tag)) {
          return new FragHomePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGINSTITUTIONS: {
        if ("layout/frag_institutions_0".equals(tag)) {
          return new FragInstitutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_institutions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMESSAGE: {
        if ("layout/frag_message_0".equals(tag)) {
          return new FragMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMINE: {
        if ("layout/frag_mine_0".equals(tag)) {
          return new FragMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMINERELEASE: {
        if ("layout/frag_mine_release_0".equals(tag)) {
          return new FragMineReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine_release is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMYCOLLECTION: {
        if ("layout/frag_my_collection_0".equals(tag)) {
          return new FragMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMYLIKE: {
        if ("layout/frag_my_like_0".equals(tag)) {
          return new FragMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMYPOSTER: {
        if ("layout/frag_my_poster_0".equals(tag)) {
          return new FragMyPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLTYPE: {
        if ("layout/item_all_type_0".equals(tag)) {
          return new ItemAllTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENTION: {
        if ("layout/item_attention_0".equals(tag)) {
          return new ItemAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVATAR: {
        if ("layout/item_avatar_0".equals(tag)) {
          return new ItemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
      }
      // The left and right chat item layouts resolve to different binding classes, each requiring
      // its own tag. A view inflated from one and passed with the other's id throws rather than
      // binding.
      case  LAYOUT_ITEMCHATLEFT: {
        if ("layout/item_chat_left_0".equals(tag)) {
          return new ItemChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRIGHT: {
        if ("layout/item_chat_right_0".equals(tag)) {
          return new ItemChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTMESSAGE: {
        if ("layout/item_comment_message_0".equals(tag)) {
          return new ItemCommentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_message is invalid. Received: " + tag);
      }
      // item_draft and item_local_draft at 79 are separate cases with different tags and binding
      // classes, so each list must pass its own layout id.
      case  LAYOUT_ITEMDRAFT: {
        if ("layout/item_draft_0".equals(tag)) {
          return new ItemDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUS: {
        if ("layout/item_focus_0".equals(tag)) {
          return new ItemFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSCOMMENT: {
        if ("layout/item_focus_comment_0".equals(tag)) {
          return new ItemFocusCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMES: {
        if ("layout/item_homes_0".equals(tag)) {
          return new ItemHomesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERESTS: {
        if ("layout/item_interests_0".equals(tag)) {
          return new ItemInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYWORD: {
        if ("layout/item_keyword_0".equals(tag)) {
          return new ItemKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABLE: {
        if ("layout/item_lable_0".equals(tag)) {
          return new ItemLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKESFAVORITE: {
        if ("layout/item_likes_favorite_0".equals(tag)) {
          return new ItemLikesFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_likes_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALDRAFT: {
        if ("layout/item_local_draft_0".equals(tag)) {
          return new ItemLocalDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new ItemLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECOLLECT: {
        if ("layout/item_mine_collect_0".equals(tag)) {
          return new ItemMineCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINELIKE: {
        if ("layout/item_mine_like_0".equals(tag)) {
          return new ItemMineLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFANS: {
        if ("layout/item_my_fans_0".equals(tag)) {
          return new ItemMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFOCUS: {
        if ("layout/item_my_focus_0".equals(tag)) {
          return new ItemMyFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWFOCUS: {
        if ("layout/item_new_focus_0".equals(tag)) {
          return new ItemNewFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLY: {
        if ("layout/item_reply_0".equals(tag)) {
          return new ItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIGHTTYPE: {
        if ("layout/item_right_type_0".equals(tag)) {
          return new ItemRightTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_right_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMNOTICE: {
        if ("layout/item_system_notice_0".equals(tag)) {
          return new ItemSystemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPE: {
        if ("layout/item_type_0".equals(tag)) {
          return new ItemTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPBAR: {
        if ("layout/layout_app_bar_0".equals(tag)) {
          return new LayoutAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_bar is invalid. Received: " + tag);
      }
      // Highest id, 93: (93 - 1) / 50 = 1, so this is the last case in the second helper.
      case  LAYOUT_TABMINERELEASE: {
        if ("layout/tab_mine_release_0".equals(tag)) {
          return new TabMineReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_mine_release is invalid. Received: " + tag);
      }
    }
    // Same fallback as the first helper: no matching case yields null rather than an exception.
    return null;
  }

  /**
   * Main entry for a single root view. The lookup result decides the path: 0 means the layout is
   * not one of this mapper's 93, and the method returns null without touching the view. A positive
   * id requires a non-null tag and then goes to one helper by block. Example: R.layout.item_text
   * maps to 90, (90 - 1) / 50 = 1, so internalGetViewDataBinding1 checks for "layout/item_text_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, and no internal id is 0, so this read
    // also serves as the membership test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of layouts outside
      // this mapper are never required to carry one.
      final Object tag = view.getTag();
      // A missing tag surfaces as a plain RuntimeException with a fixed message, while a present
      // but wrong tag gets the helpers' IllegalArgumentException naming the layout and the
      // received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only cases 0 and 1 exist. With ids capped at 93 the index is at most (93 - 1) / 50 = 1, so
      // the switch covers every id the lookup can return. An id of 101 or higher would give (101 -
      // 1) / 50 = 2 and end in null until a third helper and case were added.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for bindings that span several root views. A null or empty array returns null at
   * once. Otherwise a known layout still needs a tag on its first view, but the switch below has
   * no cases, so every known layout also ends in null once the tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view overload; 0 again means the layout is
    // not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so control always leaves the switch and reaches
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and, given the empty switch, for every known layout whose first
    // view carries a tag.
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id through InnerLayoutIdLookup. A null
   * tag returns 0 before the map is touched, and so does any string not among the 93 keys, so 0
   * means unknown. Example: "layout/act_web_0" yields R.layout.act_web, which getDataBinder then
   * turns into internal id 44 and, with (44 - 1) / 50 = 0, sends to the first helper.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing entry, which would throw NullPointerException; a
    // found Integer is unboxed to the int result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable property id from InnerBrLookup, for example 7 gives
   * "viewModel" and 0 gives "_all". SparseArray.get returns null for an absent key, so any id
   * outside 0 to 7 yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns four other mappers, each from a library package, so that lookups can also cover
   * layouts defined in those libraries. A new instance of each is created on every call. The
   * initial capacity of 4 matches the four adds, so the list does not grow while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.evterio.mvvmlibs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the bindable property ids, indexed by id. The array is sized 8 for the
   * eight puts below, ids 0 through 7 with no gaps. As a static nested class it is initialized,
   * and its table filled, the first time convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Entry 0 holds "_all"; ids 1 to 7 follow in alphabetical order of name, from "adapter" to
      // "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "frag");
      sKeys.put(4, "info");
      sKeys.put(5, "item");
      sKeys.put(6, "onClick");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId, holding the same 93 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key must be identical to the literal compared in the matching
   * switch case, since a tag found here leads straight to that comparison in getDataBinder. Like
   * InnerBrLookup, it is filled when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 93 up to a table of 128 slots, whose resize threshold at the
     * default 0.75 load factor is 96. All 93 puts therefore fit without a rehash, and more than 96
     * entries would trigger one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Keys follow the "layout/<resource name>_0" form, so act__public_list keeps its double
      // underscore in the key. A tag that differs in any character, that one included, gets 0 back
      // from getLayoutId.
      sKeys.put("layout/act__public_list_0", R.layout.act__public_list);
      sKeys.put("layout/act_about_us_0", R.layout.act_about_us);
      sKeys.put("layout/act_advert_0", R.layout.act_advert);
      sKeys.put("layout/act_all_type_0", R.layout.act_all_type);
      sKeys.put("layout/act_bind_phone_0", R.layout.act_bind_phone);
      sKeys.put("layout/act_chatting_0", R.layout.act_chatting);
      sKeys.put("layout/act_choose_place_0", R.layout.act_choose_place);
      sKeys.put("layout/act_comment_message_0", R.layout.act_comment_message);
      sKeys.put("layout/act_draft_0", R.layout.act_draft);
      sKeys.put("layout/act_feedback_0", R.layout.act_feedback);
      sKeys.put("layout/act_forget_pass_step1_0", R.layout.act_forget_pass_step1);
      sKeys.put("layout/act_forget_pass_step2_0", R.layout.act_forget_pass_step2);
      sKeys.put("layout/act_hobbies_0", R.layout.act_hobbies);
      sKeys.put("layout/act_information_0", R.layout.act_information);
      sKeys.put("layout/act_interests_0", R.layout.act_interests);
      sKeys.put("layout/act_launch_0", R.layout.act_launch);
      sKeys.put("layout/act_like_favorite_0", R.layout.act_like_favorite);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_login_onekey_0", R.layout.act_login_onekey);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_my_collect_0", R.layout.act_my_collect);
      sKeys.put("layout/act_my_fans_0", R.layout.act_my_fans);
      sKeys.put("layout/act_my_focus_0", R.layout.act_my_focus);
      sKeys.put("layout/act_my_foot_0", R.layout.act_my_foot);
      sKeys.put("layout/act_my_like_0", R.layout.act_my_like);
      sKeys.put("layout/act_new_focus_0", R.layout.act_new_focus);
      sKeys.put("layout/act_nickname_0", R.layout.act_nickname);
      sKeys.put("layout/act_poster_detail_0", R.layout.act_poster_detail);
      sKeys.put("layout/act_privacy_setting_0", R.layout.act_privacy_setting);
      sKeys.put("layout/act_publish_0", R.layout.act_publish);
      sKeys.put("layout/act_report_0", R.layout.act_report);
      sKeys.put("layout/act_search_0", R.layout.act_search);
      sKeys.put("layout/act_search_results_0", R.layout.act_search_results);
      sKeys.put("layout/act_set_pwd_0", R.layout.act_set_pwd);
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_start_0", R.layout.act_start);
      sKeys.put("layout/act_synopsis_0", R.layout.act_synopsis);
      sKeys.put("layout/act_sys_setting_0", R.layout.act_sys_setting);
      sKeys.put("layout/act_system_notice_0", R.layout.act_system_notice);
      sKeys.put("layout/act_type_0", R.layout.act_type);
      sKeys.put("layout/act_user_info_0", R.layout.act_user_info);
      sKeys.put("layout/act_user_pageinfo_0", R.layout.act_user_pageinfo);
      sKeys.put("layout/act_video_detail_0", R.layout.act_video_detail);
      sKeys.put("layout/act_web_0", R.layout.act_web);
      sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
      sKeys.put("layout/dialog_chat_more_0", R.layout.dialog_chat_more);
      sKeys.put("layout/dialog_choose_gender_0", R.layout.dialog_choose_gender);
      sKeys.put("layout/dialog_report_reason_0", R.layout.dialog_report_reason);
      sKeys.put("layout/dialog_send_chat_0", R.layout.dialog_send_chat);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      // dialog_update is the first layout whose binding comes from internalGetViewDataBinding1.
      // Its place in this map has no effect on that, because routing depends only on its internal
      // id 51.
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_home_area_0", R.layout.frag_home_area);
      sKeys.put("layout/frag_home_discover_0", R.layout.frag_home_discover);
      sKeys.put("layout/frag_home_focus_0", R.layout.frag_home_focus);
      sKeys.put("layout/frag_home_poster_0", R.layout.frag_home_poster);
      sKeys.put("layout/frag_institutions_0", R.layout.frag_institutions);
      sKeys.put("layout/frag_message_0", R.layout.frag_message);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_mine_release_0", R.layout.frag_mine_release);
      sKeys.put("layout/frag_my_collection_0", R.layout.frag_my_collection);
      sKeys.put("layout/frag_my_like_0", R.layout.frag_my_like);
      sKeys.put("layout/frag_my_poster_0", R.layout.frag_my_poster);
      sKeys.put("layout/item_all_type_0", R.layout.item_all_type);
      sKeys.put("layout/item_attention_0", R.layout.item_attention);
      sKeys.put("layout/item_avatar_0", R.layout.item_avatar);
      sKeys.put("layout/item_chat_left_0", R.layout.item_chat_left);
      sKeys.put("layout/item_chat_right_0", R.layout.item_chat_right);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_message_0", R.layout.item_comment_message);
      sKeys.put("layout/item_draft_0", R.layout.item_draft);
      sKeys.put("layout/item_focus_0", R.layout.item_focus);
      sKeys.put("layout/item_focus_comment_0", R.layout.item_focus_comment);
      sKeys.put("layout/item_homes_0", R.layout.item_homes);
      sKeys.put("layout/item_interests_0", R.layout.item_interests);
      sKeys.put("layout/item_keyword_0", R.layout.item_keyword);
      sKeys.put("layout/item_lable_0", R.layout.item_lable);
      sKeys.put("layout/item_likes_favorite_0", R.layout.item_likes_favorite);
      sKeys.put("layout/item_local_draft_0", R.layout.item_local_draft);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_mine_collect_0", R.layout.item_mine_collect);
      sKeys.put("layout/item_mine_like_0", R.layout.item_mine_like);
      sKeys.put("layout/item_my_fans_0", R.layout.item_my_fans);
      sKeys.put("layout/item_my_focus_0", R.layout.item_my_focus);
      sKeys.put("layout/item_new_focus_0", R.layout.item_new_focus);
      sKeys.put("layout/item_reply_0", R.layout.item_reply);
      sKeys.put("layout/item_right_type_0", R.layout.item_right_type);
      sKeys.put("layout/item_system_notice_0", R.layout.item_system_notice);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_type_0", R.layout.item_type);
      sKeys.put("layout/layout_app_bar_0", R.layout.layout_app_bar);
      // The 93rd and last key; its resource maps to internal id 93, which the second helper
      // handles.
      sKeys.put("layout/tab_mine_release_0", R.layout.tab_mine_release);
    }
  }
}
