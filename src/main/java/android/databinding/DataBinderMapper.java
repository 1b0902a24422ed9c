/*
 * Maps Android layout resource ids and layout tag strings to the generated view-binding classes,
 * and maps small integer ids to property names. getDataBinder takes a layout id and hands the view
 * and binding component to the matching generated class's static bind method, returning null for
 * ids it does not list. getLayoutId turns a tag string such as "layout/home_test_0" back into a
 * layout id, returning 0 when the tag is null or unknown. convertBrIdToString reads a fixed name
 * table held in a nested class. The class holds no instance state, so its methods can be called in
 * any order and on any instance.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only classes in the android.databinding package can name or create it. The
 * class is a pure lookup table: no method reads or writes a field of the instance, so one shared
 * instance and many fresh ones behave the same.
 */
class DataBinderMapper {
  /**
   * A static final int initialised from a literal is a compile-time constant, so Java copies the
   * value 14 into any class that reads this field. Changing it here affects those readers only
   * once they are recompiled as well.
   */
  final static int TARGET_MIN_SDK = 14;
  /**
   * Does nothing because there are no instance fields to set. It is public even though the class
   * is package-private, so in practice it is still reachable only from inside the package.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks a binding class by layout id and returns that class's bind(view, bindingComponent)
   * result, upcast to ViewDataBinding; a caller that needs the concrete type must cast. The view
   * and component are passed through untouched, in the order (view, bindingComponent), which is
   * the reverse of this method's parameter order. An id with no case falls out of the switch and
   * produces null. This method does not check that the view was really inflated from layoutId;
   * pairing them correctly is up to the caller.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java switch labels must be constant expressions, so every R.layout field used below has to
    // be a compile-time int constant. If two of them ever held the same value, this switch would
    // fail to compile with a duplicate label, not misroute at run time. Case order has no effect
    // on which branch runs.
    switch(layoutId) {
      // Each binding class name is the layout name with every underscore-separated word
      // capitalised, joined together, and given the suffix "Binding". For example,
      // abstract_adapter_pic_large_item becomes AbstractAdapter + PicLargeItem + Binding. Renaming
      // a layout file therefore changes both the case label and the class named in its branch.
      case com.lanvolia.bihu.R.layout.abstract_adapter_pic_large_item: {
        return com.lanvolia.bihu.databinding.AbstractAdapterPicLargeItemBinding.bind(view, bindingComponent);
      }
      // Differs from the previous case only in the size word (small instead of large). The switch
      // compares integer ids, not names, so similar names cannot be confused here.
      case com.lanvolia.bihu.R.layout.abstract_adapter_pic_small_item: {
        return com.lanvolia.bihu.databinding.AbstractAdapterPicSmallItemBinding.bind(view, bindingComponent);
      }
      // "pics" and "pic" are different words in the layout name, and each produces its own class.
      // abstract_adapter_pics_item maps to AbstractAdapterPicsItemBinding, which is separate from
      // the two single-pic cases above it.
      case com.lanvolia.bihu.R.layout.abstract_adapter_pics_item: {
        return com.lanvolia.bihu.databinding.AbstractAdapterPicsItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.abstract_adapter_txt_item: {
        return com.lanvolia.bihu.databinding.AbstractAdapterTxtItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.abstract_adapter_video_item: {
        return com.lanvolia.bihu.databinding.AbstractAdapterVideoItemBinding.bind(view, bindingComponent);
      }
      // The abstract_manager_adapter_* layouts repeat the five suffixes of the abstract_adapter_*
      // group (pic_large, pic_small, pics, txt, video), but each is a distinct resource with its
      // own binding class. A view inflated from a manager id is bound with the manager class, and
      // binding it under a plain abstract_adapter id would pick the other class.
      case com.lanvolia.bihu.R.layout.abstract_manager_adapter_pic_large_item: {
        return com.lanvolia.bihu.databinding.AbstractManagerAdapterPicLargeItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.abstract_manager_adapter_pic_small_item: {
        return com.lanvolia.bihu.databinding.AbstractManagerAdapterPicSmallItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.abstract_manager_adapter_pics_item: {
        return com.lanvolia.bihu.databinding.AbstractManagerAdapterPicsItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.abstract_manager_adapter_txt_item: {
        return com.lanvolia.bihu.databinding.AbstractManagerAdapterTxtItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.abstract_manager_adapter_video_item: {
        return com.lanvolia.bihu.databinding.AbstractManagerAdapterVideoItemBinding.bind(view, bindingComponent);
      }
      // The activity_* layouts carry no module prefix, so their classes start directly with
      // "Activity". For example, activity_base maps to ActivityBaseBinding, and activity_web_base
      // maps to ActivityWebBaseBinding further down.
      case com.lanvolia.bihu.R.layout.activity_base: {
        return com.lanvolia.bihu.databinding.ActivityBaseBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.activity_main: {
        return com.lanvolia.bihu.databinding.ActivityMainBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.activity_web_base: {
        return com.lanvolia.bihu.databinding.ActivityWebBaseBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.activity_welcome: {
        return com.lanvolia.bihu.databinding.ActivityWelcomeBinding.bind(view, bindingComponent);
      }
      // Same name rule with a repeated word: bit_fragment_bit gives Bit + Fragment + Bit +
      // Binding. No step removes the duplicate, because the words are simply concatenated.
      case com.lanvolia.bihu.R.layout.bit_fragment_bit: {
        return com.lanvolia.bihu.databinding.BitFragmentBitBinding.bind(view, bindingComponent);
      }
      // Four dialog_layout_* ids and one dialog_list_base id follow. The branches differ only in
      // their case label and target class, so adding another dialog layout means adding one more
      // case of the same shape.
      case com.lanvolia.bihu.R.layout.dialog_layout_bottom: {
        return com.lanvolia.bihu.databinding.DialogLayoutBottomBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.dialog_layout_dialog: {
        return com.lanvolia.bihu.databinding.DialogLayoutDialogBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.dialog_layout_normal: {
        return com.lanvolia.bihu.databinding.DialogLayoutNormalBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.dialog_layout_url_dialog: {
        return com.lanvolia.bihu.databinding.DialogLayoutUrlDialogBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.dialog_list_base: {
        return com.lanvolia.bihu.databinding.DialogListBaseBinding.bind(view, bindingComponent);
      }
      // The home_activity_* ids. community_info and community_info_no_subscription share a prefix
      // but are separate constants, so each reaches its own class; the longer one maps to
      // HomeActivityCommunityInfoNoSubscriptionBinding.
      case com.lanvolia.bihu.R.layout.home_activity_abstract_detail: {
        return com.lanvolia.bihu.databinding.HomeActivityAbstractDetailBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_activity_comment: {
        return com.lanvolia.bihu.databinding.HomeActivityCommentBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_activity_community_add: {
        return com.lanvolia.bihu.databinding.HomeActivityCommunityAddBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_activity_community_info: {
        return com.lanvolia.bihu.databinding.HomeActivityCommunityInfoBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_activity_community_info_no_subscription: {
        return com.lanvolia.bihu.databinding.HomeActivityCommunityInfoNoSubscriptionBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_activity_community_modify: {
        return com.lanvolia.bihu.databinding.HomeActivityCommunityModifyBinding.bind(view, bindingComponent);
      }
      // Layout names are used exactly as spelled when forming class names, for example
      // home_activity_other_focus to HomeActivityOtherFocusBinding and home_activity_recommand to
      // HomeActivityRecommandBinding. Any correction to a spelling has to be made in the layout
      // name, the case label and the class name together.
      case com.lanvolia.bihu.R.layout.home_activity_other_focus: {
        return com.lanvolia.bihu.databinding.HomeActivityOtherFocusBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_activity_recommand: {
        return com.lanvolia.bihu.databinding.HomeActivityRecommandBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_activity_reward_distribute: {
        return com.lanvolia.bihu.databinding.HomeActivityRewardDistributeBinding.bind(view, bindingComponent);
      }
      // The home_adapter_* ids, used for list item and header layouts under the home prefix. A
      // title layout and an item layout for the same screen, such as abstract_detail_title and
      // abstract_detail_pic_item, are separate ids with separate classes.
      case com.lanvolia.bihu.R.layout.home_adapter_abstract_detail_comment: {
        return com.lanvolia.bihu.databinding.HomeAdapterAbstractDetailCommentBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_abstract_detail_pic_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterAbstractDetailPicItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_abstract_detail_title: {
        return com.lanvolia.bihu.databinding.HomeAdapterAbstractDetailTitleBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_comment_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterCommentItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_community_add_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterCommunityAddItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_community_info_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterCommunityInfoItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_community_info_title: {
        return com.lanvolia.bihu.databinding.HomeAdapterCommunityInfoTitleBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_community_modify_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterCommunityModifyItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_community_modify_title_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterCommunityModifyTitleItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_home_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterHomeItemBinding.bind(view, bindingComponent);
      }
      // The hot_recommand family has five ids here: foot, pic_large_item, pics_item, text_item and
      // title. Each reaches its own HomeAdapterHotRecommand* class, so every row type is bound by
      // its own class.
      case com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_foot: {
        return com.lanvolia.bihu.databinding.HomeAdapterHotRecommandFootBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_pic_large_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterHotRecommandPicLargeItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_pics_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterHotRecommandPicsItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_text_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterHotRecommandTextItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_title: {
        return com.lanvolia.bihu.databinding.HomeAdapterHotRecommandTitleBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_new_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterNewItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_news_pic_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterNewsPicItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_people_add_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterPeopleAddItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_recommand_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterRecommandItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_reward_distribute_item: {
        return com.lanvolia.bihu.databinding.HomeAdapterRewardDistributeItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_adapter_reward_distribute_title: {
        return com.lanvolia.bihu.databinding.HomeAdapterRewardDistributeTitleBinding.bind(view, bindingComponent);
      }
      // The home_fragment_* ids. home_fragment_other, home_fragment_other_fans and
      // home_fragment_other_focus are three distinct constants, and each maps to its own class
      // even though two of the names begin with the third.
      case com.lanvolia.bihu.R.layout.home_fragment_billboard: {
        return com.lanvolia.bihu.databinding.HomeFragmentBillboardBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_fragment_community_add: {
        return com.lanvolia.bihu.databinding.HomeFragmentCommunityAddBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_fragment_focus: {
        return com.lanvolia.bihu.databinding.HomeFragmentFocusBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_fragment_home: {
        return com.lanvolia.bihu.databinding.HomeFragmentHomeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_fragment_hot: {
        return com.lanvolia.bihu.databinding.HomeFragmentHotBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_fragment_new: {
        return com.lanvolia.bihu.databinding.HomeFragmentNewBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_fragment_other: {
        return com.lanvolia.bihu.databinding.HomeFragmentOtherBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_fragment_other_fans: {
        return com.lanvolia.bihu.databinding.HomeFragmentOtherFansBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_fragment_other_focus: {
        return com.lanvolia.bihu.databinding.HomeFragmentOtherFocusBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.home_fragment_people_add: {
        return com.lanvolia.bihu.databinding.HomeFragmentPeopleAddBinding.bind(view, bindingComponent);
      }
      // The word "home" appears twice in home_layout_home_banner, and both copies are kept: the
      // class is HomeLayoutHomeBannerBinding.
      case com.lanvolia.bihu.R.layout.home_layout_home_banner: {
        return com.lanvolia.bihu.databinding.HomeLayoutHomeBannerBinding.bind(view, bindingComponent);
      }
      // home_test maps to HomeTestBinding like any other entry. The switch treats it the same as
      // the screen layouts, so removing it means deleting this case and its matching tag case in
      // getLayoutId.
      case com.lanvolia.bihu.R.layout.home_test: {
        return com.lanvolia.bihu.databinding.HomeTestBinding.bind(view, bindingComponent);
      }
      // The class name copies the layout's word "indstry" exactly, giving
      // IndustryFragmentIndstryBinding. Renaming the resource would require changing both the
      // label and the class here.
      case com.lanvolia.bihu.R.layout.industry_fragment_indstry: {
        return com.lanvolia.bihu.databinding.IndustryFragmentIndstryBinding.bind(view, bindingComponent);
      }
      // The layout_* ids (empty, footer, item_bing_helper, toast) start with the word "layout".
      // That word becomes part of the class name, for example LayoutEmptyBinding.
      case com.lanvolia.bihu.R.layout.layout_empty: {
        return com.lanvolia.bihu.databinding.LayoutEmptyBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.layout_footer: {
        return com.lanvolia.bihu.databinding.LayoutFooterBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.layout_item_bing_helper: {
        return com.lanvolia.bihu.databinding.LayoutItemBingHelperBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.layout_toast: {
        return com.lanvolia.bihu.databinding.LayoutToastBinding.bind(view, bindingComponent);
      }
      // The main_activity_* ids. Several of them share stems, such as login, login_code and
      // login_password, or set_code, set_password and set_gesture_password. Each is its own
      // constant and class, so a view must be bound under the exact id it was inflated from.
      case com.lanvolia.bihu.R.layout.main_activity_album: {
        return com.lanvolia.bihu.databinding.MainActivityAlbumBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_authenticate: {
        return com.lanvolia.bihu.databinding.MainActivityAuthenticateBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_banding_tel: {
        return com.lanvolia.bihu.databinding.MainActivityBandingTelBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_check_account: {
        return com.lanvolia.bihu.databinding.MainActivityCheckAccountBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_check_code: {
        return com.lanvolia.bihu.databinding.MainActivityCheckCodeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_fingerprint: {
        return com.lanvolia.bihu.databinding.MainActivityFingerprintBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_forget: {
        return com.lanvolia.bihu.databinding.MainActivityForgetBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_login: {
        return com.lanvolia.bihu.databinding.MainActivityLoginBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_login_code: {
        return com.lanvolia.bihu.databinding.MainActivityLoginCodeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_login_password: {
        return com.lanvolia.bihu.databinding.MainActivityLoginPasswordBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_picture: {
        return com.lanvolia.bihu.databinding.MainActivityPictureBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_register: {
        return com.lanvolia.bihu.databinding.MainActivityRegisterBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_register_email: {
        return com.lanvolia.bihu.databinding.MainActivityRegisterEmailBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_schemas: {
        return com.lanvolia.bihu.databinding.MainActivitySchemasBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_set_code: {
        return com.lanvolia.bihu.databinding.MainActivitySetCodeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_set_gesture_password: {
        return com.lanvolia.bihu.databinding.MainActivitySetGesturePasswordBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_activity_set_password: {
        return com.lanvolia.bihu.databinding.MainActivitySetPasswordBinding.bind(view, bindingComponent);
      }
      // The main_adapter_* item layouts. main_adapter_album_item and main_adapter_picture_item
      // pair by name with main_activity_album and main_activity_picture above, but nothing in this
      // switch links them; each id stands alone.
      case com.lanvolia.bihu.R.layout.main_adapter_album_item: {
        return com.lanvolia.bihu.databinding.MainAdapterAlbumItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_adapter_picture_item: {
        return com.lanvolia.bihu.databinding.MainAdapterPictureItemBinding.bind(view, bindingComponent);
      }
      // main_fragment_login_code and main_fragment_login_password differ from
      // main_activity_login_code and main_activity_login_password only in the second word. They
      // are different resources, so they reach different classes, for example
      // MainFragmentLoginCodeBinding versus MainActivityLoginCodeBinding.
      case com.lanvolia.bihu.R.layout.main_fragment_login_code: {
        return com.lanvolia.bihu.databinding.MainFragmentLoginCodeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.main_fragment_login_password: {
        return com.lanvolia.bihu.databinding.MainFragmentLoginPasswordBinding.bind(view, bindingComponent);
      }
      // The message_activity_* ids. system_message and system_message_detail are separate ids, and
      // the longer one maps to MessageActivitySystemMessageDetailBinding.
      case com.lanvolia.bihu.R.layout.message_activity_focus_me: {
        return com.lanvolia.bihu.databinding.MessageActivityFocusMeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_activity_message_set: {
        return com.lanvolia.bihu.databinding.MessageActivityMessageSetBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_activity_receive_comment: {
        return com.lanvolia.bihu.databinding.MessageActivityReceiveCommentBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_activity_receive_good: {
        return com.lanvolia.bihu.databinding.MessageActivityReceiveGoodBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_activity_receive_reward: {
        return com.lanvolia.bihu.databinding.MessageActivityReceiveRewardBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_activity_system_message: {
        return com.lanvolia.bihu.databinding.MessageActivitySystemMessageBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_activity_system_message_detail: {
        return com.lanvolia.bihu.databinding.MessageActivitySystemMessageDetailBinding.bind(view, bindingComponent);
      }
      // The message_adapter_* ids. message_adapter_item has no qualifier between "adapter" and
      // "item", so its class is just MessageAdapterItemBinding.
      case com.lanvolia.bihu.R.layout.message_adapter_focus_me_item: {
        return com.lanvolia.bihu.databinding.MessageAdapterFocusMeItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_adapter_item: {
        return com.lanvolia.bihu.databinding.MessageAdapterItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_adapter_receive_comment_item: {
        return com.lanvolia.bihu.databinding.MessageAdapterReceiveCommentItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_adapter_receive_good_item: {
        return com.lanvolia.bihu.databinding.MessageAdapterReceiveGoodItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_adapter_receive_reward_item: {
        return com.lanvolia.bihu.databinding.MessageAdapterReceiveRewardItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.message_adapter_system_message_item: {
        return com.lanvolia.bihu.databinding.MessageAdapterSystemMessageItemBinding.bind(view, bindingComponent);
      }
      // This is the only message_fragment id in the switch, and it maps to
      // MessageFragmentMessageBinding.
      case com.lanvolia.bihu.R.layout.message_fragment_message: {
        return com.lanvolia.bihu.databinding.MessageFragmentMessageBinding.bind(view, bindingComponent);
      }
      // The news_adapter_* ids include no_pic_large_item, no_pics_item and no_txt_item next to
      // pic_large_item, pics_item and txt_item. The "no" word is kept in the class name, for
      // example NewsAdapterNoPicLargeItemBinding, so the "no" and plain variants stay distinct.
      case com.lanvolia.bihu.R.layout.news_adapter_no_pic_large_item: {
        return com.lanvolia.bihu.databinding.NewsAdapterNoPicLargeItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.news_adapter_no_pics_item: {
        return com.lanvolia.bihu.databinding.NewsAdapterNoPicsItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.news_adapter_no_txt_item: {
        return com.lanvolia.bihu.databinding.NewsAdapterNoTxtItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.news_adapter_pic_large_item: {
        return com.lanvolia.bihu.databinding.NewsAdapterPicLargeItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.news_adapter_pic_small_item: {
        return com.lanvolia.bihu.databinding.NewsAdapterPicSmallItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.news_adapter_pics_item: {
        return com.lanvolia.bihu.databinding.NewsAdapterPicsItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.news_adapter_title: {
        return com.lanvolia.bihu.databinding.NewsAdapterTitleBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.news_adapter_txt_item: {
        return com.lanvolia.bihu.databinding.NewsAdapterTxtItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.news_adapter_video_item: {
        return com.lanvolia.bihu.databinding.NewsAdapterVideoItemBinding.bind(view, bindingComponent);
      }
      // Start of the user_activity_* ids, the largest prefix group in the switch. Since lookup is
      // by integer id, the size of the group does not change how a single call is dispatched: one
      // switch jump, then one bind call.
      case com.lanvolia.bihu.R.layout.user_activity_abstract: {
        return com.lanvolia.bihu.databinding.UserActivityAbstractBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_abstract_detail: {
        return com.lanvolia.bihu.databinding.UserActivityAbstractDetailBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_abstract_manager: {
        return com.lanvolia.bihu.databinding.UserActivityAbstractManagerBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_add_address: {
        return com.lanvolia.bihu.databinding.UserActivityAddAddressBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_all_in: {
        return com.lanvolia.bihu.databinding.UserActivityAllInBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_assets: {
        return com.lanvolia.bihu.databinding.UserActivityAssetsBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_assets_from: {
        return com.lanvolia.bihu.databinding.UserActivityAssetsFromBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_assets_lock: {
        return com.lanvolia.bihu.databinding.UserActivityAssetsLockBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_assets_lock_log: {
        return com.lanvolia.bihu.databinding.UserActivityAssetsLockLogBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_assets_log: {
        return com.lanvolia.bihu.databinding.UserActivityAssetsLogBinding.bind(view, bindingComponent);
      }
      // An example of how long generated names can get:
      // user_activity_assets_recharge_and_withdraw_log becomes
      // UserActivityAssetsRechargeAndWithdrawLogBinding. Connecting words such as "and" are
      // capitalised like any other word.
      case com.lanvolia.bihu.R.layout.user_activity_assets_recharge_and_withdraw_log: {
        return com.lanvolia.bihu.databinding.UserActivityAssetsRechargeAndWithdrawLogBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_assets_state_log: {
        return com.lanvolia.bihu.databinding.UserActivityAssetsStateLogBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_assets_unlock: {
        return com.lanvolia.bihu.databinding.UserActivityAssetsUnlockBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_assets_unlock_cancel: {
        return com.lanvolia.bihu.databinding.UserActivityAssetsUnlockCancelBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_assets_withdraw_pay_password: {
        return com.lanvolia.bihu.databinding.UserActivityAssetsWithdrawPayPasswordBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_authenticate_bihu: {
        return com.lanvolia.bihu.databinding.UserActivityAuthenticateBihuBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_authenticate_disable: {
        return com.lanvolia.bihu.databinding.UserActivityAuthenticateDisableBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_authenticate_identify: {
        return com.lanvolia.bihu.databinding.UserActivityAuthenticateIdentifyBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_authenticate_state: {
        return com.lanvolia.bihu.databinding.UserActivityAuthenticateStateBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_authenticate_upload: {
        return com.lanvolia.bihu.databinding.UserActivityAuthenticateUploadBinding.bind(view, bindingComponent);
      }
      // Three separate ids follow: banding_email, banding_new_email and banding_new_tel. Further
      // down, user_activity_tel_banding uses the same words in a different order and is a separate
      // id with its own class.
      case com.lanvolia.bihu.R.layout.user_activity_banding_email: {
        return com.lanvolia.bihu.databinding.UserActivityBandingEmailBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_banding_new_email: {
        return com.lanvolia.bihu.databinding.UserActivityBandingNewEmailBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_banding_new_tel: {
        return com.lanvolia.bihu.databinding.UserActivityBandingNewTelBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_banding_show: {
        return com.lanvolia.bihu.databinding.UserActivityBandingShowBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_check_new_email: {
        return com.lanvolia.bihu.databinding.UserActivityCheckNewEmailBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_code_scanner: {
        return com.lanvolia.bihu.databinding.UserActivityCodeScannerBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_collection: {
        return com.lanvolia.bihu.databinding.UserActivityCollectionBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_comment: {
        return com.lanvolia.bihu.databinding.UserActivityCommentBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_comment_send: {
        return com.lanvolia.bihu.databinding.UserActivityCommentSendBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_community: {
        return com.lanvolia.bihu.databinding.UserActivityCommunityBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_community_account: {
        return com.lanvolia.bihu.databinding.UserActivityCommunityAccountBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_community_add_or_transfer: {
        return com.lanvolia.bihu.databinding.UserActivityCommunityAddOrTransferBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_community_create: {
        return com.lanvolia.bihu.databinding.UserActivityCommunityCreateBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_community_manager: {
        return com.lanvolia.bihu.databinding.UserActivityCommunityManagerBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_community_my: {
        return com.lanvolia.bihu.databinding.UserActivityCommunityMyBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_dynamic: {
        return com.lanvolia.bihu.databinding.UserActivityDynamicBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_energy: {
        return com.lanvolia.bihu.databinding.UserActivityEnergyBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_fans: {
        return com.lanvolia.bihu.databinding.UserActivityFansBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_feedback: {
        return com.lanvolia.bihu.databinding.UserActivityFeedbackBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_focus_and_subscribe: {
        return com.lanvolia.bihu.databinding.UserActivityFocusAndSubscribeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_forget_pay_password: {
        return com.lanvolia.bihu.databinding.UserActivityForgetPayPasswordBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_introduce: {
        return com.lanvolia.bihu.databinding.UserActivityIntroduceBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_invite: {
        return com.lanvolia.bihu.databinding.UserActivityInviteBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_invite_schemas: {
        return com.lanvolia.bihu.databinding.UserActivityInviteSchemasBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_level: {
        return com.lanvolia.bihu.databinding.UserActivityLevelBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_look_logs: {
        return com.lanvolia.bihu.databinding.UserActivityLookLogsBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_modify_infos: {
        return com.lanvolia.bihu.databinding.UserActivityModifyInfosBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_modify_password: {
        return com.lanvolia.bihu.databinding.UserActivityModifyPasswordBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_modify_pay_password: {
        return com.lanvolia.bihu.databinding.UserActivityModifyPayPasswordBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_pay_password: {
        return com.lanvolia.bihu.databinding.UserActivityPayPasswordBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_pay_password_tip: {
        return com.lanvolia.bihu.databinding.UserActivityPayPasswordTipBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_preview_picture: {
        return com.lanvolia.bihu.databinding.UserActivityPreviewPictureBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_publish: {
        return com.lanvolia.bihu.databinding.UserActivityPublishBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_recharge: {
        return com.lanvolia.bihu.databinding.UserActivityRechargeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_select_section: {
        return com.lanvolia.bihu.databinding.UserActivitySelectSectionBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_set: {
        return com.lanvolia.bihu.databinding.UserActivitySetBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_set_pay_password: {
        return com.lanvolia.bihu.databinding.UserActivitySetPayPasswordBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_tel_banding: {
        return com.lanvolia.bihu.databinding.UserActivityTelBandingBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_tel_code: {
        return com.lanvolia.bihu.databinding.UserActivityTelCodeBinding.bind(view, bindingComponent);
      }
      // user_activity_unlock_cancel and user_activity_assets_unlock_cancel (above) are separate
      // ids, with classes UserActivityUnlockCancelBinding and
      // UserActivityAssetsUnlockCancelBinding.
      case com.lanvolia.bihu.R.layout.user_activity_unlock_cancel: {
        return com.lanvolia.bihu.databinding.UserActivityUnlockCancelBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_user_info: {
        return com.lanvolia.bihu.databinding.UserActivityUserInfoBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_user_set: {
        return com.lanvolia.bihu.databinding.UserActivityUserSetBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_withdraw: {
        return com.lanvolia.bihu.databinding.UserActivityWithdrawBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_activity_yestoday_in: {
        return com.lanvolia.bihu.databinding.UserActivityYestodayInBinding.bind(view, bindingComponent);
      }
      // The user_adapter_* row layouts. Several of them pair with a user_activity_* screen of the
      // same stem, for example assets_lock_log_item and assets_lock_log. This method maps each id
      // on its own and does not tie a row to its screen.
      case com.lanvolia.bihu.R.layout.user_adapter_assets_all_in_item: {
        return com.lanvolia.bihu.databinding.UserAdapterAssetsAllInItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_assets_item: {
        return com.lanvolia.bihu.databinding.UserAdapterAssetsItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_assets_lock_log_item: {
        return com.lanvolia.bihu.databinding.UserAdapterAssetsLockLogItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_assets_log_item: {
        return com.lanvolia.bihu.databinding.UserAdapterAssetsLogItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_assets_logs_title_item: {
        return com.lanvolia.bihu.databinding.UserAdapterAssetsLogsTitleItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_assets_recharge_log_item: {
        return com.lanvolia.bihu.databinding.UserAdapterAssetsRechargeLogItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_assets_state_log_item: {
        return com.lanvolia.bihu.databinding.UserAdapterAssetsStateLogItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_assets_unlock_cancel_item: {
        return com.lanvolia.bihu.databinding.UserAdapterAssetsUnlockCancelItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_assets_yestoday_in_item: {
        return com.lanvolia.bihu.databinding.UserAdapterAssetsYestodayInItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_collection_item: {
        return com.lanvolia.bihu.databinding.UserAdapterCollectionItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_comment_item: {
        return com.lanvolia.bihu.databinding.UserAdapterCommentItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_comment_send_pic_item: {
        return com.lanvolia.bihu.databinding.UserAdapterCommentSendPicItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_comment_send_txt_item: {
        return com.lanvolia.bihu.databinding.UserAdapterCommentSendTxtItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_community_add_or_transfer_item: {
        return com.lanvolia.bihu.databinding.UserAdapterCommunityAddOrTransferItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_community_manager_item: {
        return com.lanvolia.bihu.databinding.UserAdapterCommunityManagerItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_community_my_item: {
        return com.lanvolia.bihu.databinding.UserAdapterCommunityMyItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_dynamic_item: {
        return com.lanvolia.bihu.databinding.UserAdapterDynamicItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_fans_item: {
        return com.lanvolia.bihu.databinding.UserAdapterFansItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_focus_item: {
        return com.lanvolia.bihu.databinding.UserAdapterFocusItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_good_item: {
        return com.lanvolia.bihu.databinding.UserAdapterGoodItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_invite_logs_item: {
        return com.lanvolia.bihu.databinding.UserAdapterInviteLogsItemBinding.bind(view, bindingComponent);
      }
      // Title and item rows for the same list are separate ids. For example, invite_logs_title and
      // invite_logs_item map to UserAdapterInviteLogsTitleBinding and
      // UserAdapterInviteLogsItemBinding.
      case com.lanvolia.bihu.R.layout.user_adapter_invite_logs_title: {
        return com.lanvolia.bihu.databinding.UserAdapterInviteLogsTitleBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_level_item: {
        return com.lanvolia.bihu.databinding.UserAdapterLevelItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_level_title: {
        return com.lanvolia.bihu.databinding.UserAdapterLevelTitleBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_look_logs_item: {
        return com.lanvolia.bihu.databinding.UserAdapterLookLogsItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_look_logs_title: {
        return com.lanvolia.bihu.databinding.UserAdapterLookLogsTitleBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_preview_picture_item: {
        return com.lanvolia.bihu.databinding.UserAdapterPreviewPictureItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_publish_item: {
        return com.lanvolia.bihu.databinding.UserAdapterPublishItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_select_section_item: {
        return com.lanvolia.bihu.databinding.UserAdapterSelectSectionItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_adapter_subscribe_item: {
        return com.lanvolia.bihu.databinding.UserAdapterSubscribeItemBinding.bind(view, bindingComponent);
      }
      // user_dialog_user_info keeps both copies of "user" in its class name,
      // UserDialogUserInfoBinding.
      case com.lanvolia.bihu.R.layout.user_dialog_user_info: {
        return com.lanvolia.bihu.databinding.UserDialogUserInfoBinding.bind(view, bindingComponent);
      }
      // The user_fragment_* ids. user_fragment_authenticate_high and
      // user_fragment_authenticate_low are two constants that differ only in their last word, and
      // each maps to its own class.
      case com.lanvolia.bihu.R.layout.user_fragment_abstract: {
        return com.lanvolia.bihu.databinding.UserFragmentAbstractBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_assets_logs: {
        return com.lanvolia.bihu.databinding.UserFragmentAssetsLogsBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_assets_tasks: {
        return com.lanvolia.bihu.databinding.UserFragmentAssetsTasksBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_authenticate_high: {
        return com.lanvolia.bihu.databinding.UserFragmentAuthenticateHighBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_authenticate_low: {
        return com.lanvolia.bihu.databinding.UserFragmentAuthenticateLowBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_comment: {
        return com.lanvolia.bihu.databinding.UserFragmentCommentBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_focus: {
        return com.lanvolia.bihu.databinding.UserFragmentFocusBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_good: {
        return com.lanvolia.bihu.databinding.UserFragmentGoodBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_invite_code: {
        return com.lanvolia.bihu.databinding.UserFragmentInviteCodeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_invite_logs: {
        return com.lanvolia.bihu.databinding.UserFragmentInviteLogsBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_recharge_log: {
        return com.lanvolia.bihu.databinding.UserFragmentRechargeLogBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_subscribe: {
        return com.lanvolia.bihu.databinding.UserFragmentSubscribeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_user: {
        return com.lanvolia.bihu.databinding.UserFragmentUserBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.user_fragment_withdraw_log: {
        return com.lanvolia.bihu.databinding.UserFragmentWithdrawLogBinding.bind(view, bindingComponent);
      }
      // Here "layout" comes before "adapter" (user_layout_adapter_address_item). The class,
      // UserLayoutAdapterAddressItemBinding, keeps that word order, so searching for a
      // UserAdapter* class will not find it.
      case com.lanvolia.bihu.R.layout.user_layout_adapter_address_item: {
        return com.lanvolia.bihu.databinding.UserLayoutAdapterAddressItemBinding.bind(view, bindingComponent);
      }
      // The web_adapter_* ids. item and title map to WebAdapterItemBinding and
      // WebAdapterTitleBinding.
      case com.lanvolia.bihu.R.layout.web_adapter_item: {
        return com.lanvolia.bihu.databinding.WebAdapterItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.web_adapter_title: {
        return com.lanvolia.bihu.databinding.WebAdapterTitleBinding.bind(view, bindingComponent);
      }
      // The widget_* ids, used for dialogs and password widgets.
      // widget_adapter_dialog_set_time_item and widget_layout_dialog_set_time are separate ids
      // that share the set_time stem.
      case com.lanvolia.bihu.R.layout.widget_adapter_dialog_set_time_item: {
        return com.lanvolia.bihu.databinding.WidgetAdapterDialogSetTimeItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.widget_layout_dialog_edittext: {
        return com.lanvolia.bihu.databinding.WidgetLayoutDialogEdittextBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.widget_layout_dialog_set_time: {
        return com.lanvolia.bihu.databinding.WidgetLayoutDialogSetTimeBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.widget_layout_dialog_share: {
        return com.lanvolia.bihu.databinding.WidgetLayoutDialogShareBinding.bind(view, bindingComponent);
      }
      // widget_layout_password, widget_layout_password_num_item and widget_layout_password_other
      // are three distinct ids. Each is bound by its own WidgetLayoutPassword* class.
      case com.lanvolia.bihu.R.layout.widget_layout_password: {
        return com.lanvolia.bihu.databinding.WidgetLayoutPasswordBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.widget_layout_password_num_item: {
        return com.lanvolia.bihu.databinding.WidgetLayoutPasswordNumItemBinding.bind(view, bindingComponent);
      }
      case com.lanvolia.bihu.R.layout.widget_layout_password_other: {
        return com.lanvolia.bihu.databinding.WidgetLayoutPasswordOtherBinding.bind(view, bindingComponent);
      }
    }
    // Reached when layoutId matches no case, for example 0 or an id from a layout that has no
    // binding class listed here. The caller receives null rather than an exception and has to
    // handle that.
    return null;
  }
  /**
   * Overload that takes an array of views instead of a single root view. It ignores all three
   * arguments and returns null for every input, so passing any layoutId here, even one handled by
   * the single-view overload, yields null.
   */
  android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Turns a tag string back into a layout id. The switch on tag.hashCode() jumps to a candidate
   * case, and the equals test confirms the exact string. Tags have the form "layout/<layout
   * name>_0". A null tag, a tag whose hash matches no case, and a tag that fails the equals test
   * all return 0.
   */
  int getLayoutId(String tag) {
    // Checked first because tag.hashCode() below would throw NullPointerException on null. A null
    // tag gives the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java language, so the same tag gives the same value on
    // every JVM. That is what lets the case labels below be fixed literals.
    final int code = tag.hashCode();
    // Each case label is the hashCode of the exact string that the case then compares with equals.
    // Java needs constant int labels, so switching on the hash lets the lookup jump straight to
    // one candidate instead of comparing the tag with every string in turn.
    switch(code) {
      // The equals check is needed because different strings can share a hashCode. A tag that
      // happens to hit this label without being exactly "layout/user_activity_yestoday_in_0" falls
      // to break and then to return 0, rather than being given the wrong layout.
      case -2096010150: {
        if(tag.equals("layout/user_activity_yestoday_in_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_yestoday_in;
        }
        // Leaves the switch when the hash matched but the string did not. Every case ends this
        // way, so control reaches the final return 0 and never falls through into the next case's
        // comparison.
        break;
      }
      // If a layout is renamed, its tag string and this hash label must change together. With a
      // new string but the old label, the renamed tag would hash to a different value, miss this
      // case and return 0.
      case -2083047152: {
        if(tag.equals("layout/user_activity_modify_password_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_modify_password;
        }
        break;
      }
      case -2076839109: {
        if(tag.equals("layout/message_activity_system_message_0")) {
          return com.lanvolia.bihu.R.layout.message_activity_system_message;
        }
        break;
      }
      case -2074744774: {
        if(tag.equals("layout/user_activity_banding_email_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_banding_email;
        }
        break;
      }
      case -2073505993: {
        if(tag.equals("layout/abstract_manager_adapter_pic_large_item_0")) {
          return com.lanvolia.bihu.R.layout.abstract_manager_adapter_pic_large_item;
        }
        break;
      }
      case -1957802947: {
        if(tag.equals("layout/home_adapter_reward_distribute_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_reward_distribute_item;
        }
        break;
      }
      case -1954002119: {
        if(tag.equals("layout/user_activity_tel_banding_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_tel_banding;
        }
        break;
      }
      case -1949854802: {
        if(tag.equals("layout/main_activity_set_gesture_password_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_set_gesture_password;
        }
        break;
      }
      case -1848131598: {
        if(tag.equals("layout/user_activity_user_info_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_user_info;
        }
        break;
      }
      case -1803757117: {
        if(tag.equals("layout/news_adapter_pics_item_0")) {
          return com.lanvolia.bihu.R.layout.news_adapter_pics_item;
        }
        break;
      }
      case -1786662016: {
        if(tag.equals("layout/abstract_manager_adapter_pics_item_0")) {
          return com.lanvolia.bihu.R.layout.abstract_manager_adapter_pics_item;
        }
        break;
      }
      case -1772564647: {
        if(tag.equals("layout/user_activity_authenticate_state_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_authenticate_state;
        }
        break;
      }
      case -1742549547: {
        if(tag.equals("layout/home_fragment_focus_0")) {
          return com.lanvolia.bihu.R.layout.home_fragment_focus;
        }
        break;
      }
      case -1738677052: {
        if(tag.equals("layout/news_adapter_no_pic_large_item_0")) {
          return com.lanvolia.bihu.R.layout.news_adapter_no_pic_large_item;
        }
        break;
      }
      case -1721488013: {
        if(tag.equals("layout/user_fragment_abstract_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_abstract;
        }
        break;
      }
      case -1662921980: {
        if(tag.equals("layout/user_activity_pay_password_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_pay_password;
        }
        break;
      }
      case -1653359348: {
        if(tag.equals("layout/user_activity_assets_state_log_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_assets_state_log;
        }
        break;
      }
      case -1652594640: {
        if(tag.equals("layout/user_fragment_comment_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_comment;
        }
        break;
      }
      case -1588317116: {
        if(tag.equals("layout/web_adapter_item_0")) {
          return com.lanvolia.bihu.R.layout.web_adapter_item;
        }
        break;
      }
      case -1571723997: {
        if(tag.equals("layout/user_fragment_assets_tasks_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_assets_tasks;
        }
        break;
      }
      case -1561629034: {
        if(tag.equals("layout/home_adapter_hot_recommand_pics_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_pics_item;
        }
        break;
      }
      case -1514149237: {
        if(tag.equals("layout/main_activity_banding_tel_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_banding_tel;
        }
        break;
      }
      case -1472844297: {
        if(tag.equals("layout/user_activity_feedback_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_feedback;
        }
        break;
      }
      case -1471421983: {
        if(tag.equals("layout/user_activity_banding_show_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_banding_show;
        }
        break;
      }
      case -1459887224: {
        if(tag.equals("layout/news_adapter_pic_small_item_0")) {
          return com.lanvolia.bihu.R.layout.news_adapter_pic_small_item;
        }
        break;
      }
      case -1414766695: {
        if(tag.equals("layout/abstract_adapter_pic_small_item_0")) {
          return com.lanvolia.bihu.R.layout.abstract_adapter_pic_small_item;
        }
        break;
      }
      case -1397892656: {
        if(tag.equals("layout/user_adapter_invite_logs_title_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_invite_logs_title;
        }
        break;
      }
      case -1393070200: {
        if(tag.equals("layout/widget_adapter_dialog_set_time_item_0")) {
          return com.lanvolia.bihu.R.layout.widget_adapter_dialog_set_time_item;
        }
        break;
      }
      case -1372311926: {
        if(tag.equals("layout/home_activity_abstract_detail_0")) {
          return com.lanvolia.bihu.R.layout.home_activity_abstract_detail;
        }
        break;
      }
      case -1349349982: {
        if(tag.equals("layout/widget_layout_password_num_item_0")) {
          return com.lanvolia.bihu.R.layout.widget_layout_password_num_item;
        }
        break;
      }
      case -1339208745: {
        if(tag.equals("layout/message_adapter_focus_me_item_0")) {
          return com.lanvolia.bihu.R.layout.message_adapter_focus_me_item;
        }
        break;
      }
      case -1335455263: {
        if(tag.equals("layout/home_adapter_hot_recommand_pic_large_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_pic_large_item;
        }
        break;
      }
      case -1328069602: {
        if(tag.equals("layout/user_activity_abstract_detail_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_abstract_detail;
        }
        break;
      }
      case -1284470866: {
        if(tag.equals("layout/user_activity_invite_schemas_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_invite_schemas;
        }
        break;
      }
      case -1274021892: {
        if(tag.equals("layout/dialog_layout_dialog_0")) {
          return com.lanvolia.bihu.R.layout.dialog_layout_dialog;
        }
        break;
      }
      case -1265634954: {
        if(tag.equals("layout/user_activity_assets_from_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_assets_from;
        }
        break;
      }
      case -1255266467: {
        if(tag.equals("layout/user_fragment_authenticate_high_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_authenticate_high;
        }
        break;
      }
      case -1240308938: {
        if(tag.equals("layout/main_adapter_picture_item_0")) {
          return com.lanvolia.bihu.R.layout.main_adapter_picture_item;
        }
        break;
      }
      case -1239206650: {
        if(tag.equals("layout/user_activity_authenticate_identify_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_authenticate_identify;
        }
        break;
      }
      case -1231625473: {
        if(tag.equals("layout/message_adapter_system_message_item_0")) {
          return com.lanvolia.bihu.R.layout.message_adapter_system_message_item;
        }
        break;
      }
      case -1227440878: {
        if(tag.equals("layout/home_adapter_hot_recommand_text_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_text_item;
        }
        break;
      }
      case -1205580913: {
        if(tag.equals("layout/home_adapter_community_modify_title_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_community_modify_title_item;
        }
        break;
      }
      case -1196102057: {
        if(tag.equals("layout/message_activity_system_message_detail_0")) {
          return com.lanvolia.bihu.R.layout.message_activity_system_message_detail;
        }
        break;
      }
      // Worked example: getLayoutId("layout/home_test_0") hashes to this label, equals succeeds,
      // and R.layout.home_test is returned. "layout/home_test_1" has a different hash, so it
      // misses this case. Even if a tag did land here, the exact equals test would reject anything
      // but the _0 string, giving 0.
      case -1137116226: {
        if(tag.equals("layout/home_test_0")) {
          return com.lanvolia.bihu.R.layout.home_test;
        }
        break;
      }
      case -1121674807: {
        if(tag.equals("layout/web_adapter_title_0")) {
          return com.lanvolia.bihu.R.layout.web_adapter_title;
        }
        break;
      }
      case -1117152075: {
        if(tag.equals("layout/main_activity_authenticate_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_authenticate;
        }
        break;
      }
      case -1111140472: {
        if(tag.equals("layout/home_fragment_community_add_0")) {
          return com.lanvolia.bihu.R.layout.home_fragment_community_add;
        }
        break;
      }
      case -1106487613: {
        if(tag.equals("layout/user_adapter_assets_all_in_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_assets_all_in_item;
        }
        break;
      }
      case -1096990025: {
        if(tag.equals("layout/user_activity_assets_lock_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_assets_lock;
        }
        break;
      }
      case -1072031537: {
        if(tag.equals("layout/home_adapter_comment_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_comment_item;
        }
        break;
      }
      case -1049251690: {
        if(tag.equals("layout/home_adapter_recommand_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_recommand_item;
        }
        break;
      }
      case -1031456300: {
        if(tag.equals("layout/user_activity_level_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_level;
        }
        break;
      }
      case -1016070334: {
        if(tag.equals("layout/user_activity_abstract_manager_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_abstract_manager;
        }
        break;
      }
      case -1006314347: {
        if(tag.equals("layout/home_adapter_abstract_detail_pic_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_abstract_detail_pic_item;
        }
        break;
      }
      case -996813242: {
        if(tag.equals("layout/main_activity_fingerprint_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_fingerprint;
        }
        break;
      }
      case -953545501: {
        if(tag.equals("layout/user_activity_community_add_or_transfer_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_community_add_or_transfer;
        }
        break;
      }
      case -940620497: {
        if(tag.equals("layout/user_activity_introduce_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_introduce;
        }
        break;
      }
      case -908358109: {
        if(tag.equals("layout/home_adapter_community_add_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_community_add_item;
        }
        break;
      }
      case -867888581: {
        if(tag.equals("layout/user_fragment_authenticate_low_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_authenticate_low;
        }
        break;
      }
      case -828834720: {
        if(tag.equals("layout/widget_layout_dialog_edittext_0")) {
          return com.lanvolia.bihu.R.layout.widget_layout_dialog_edittext;
        }
        break;
      }
      case -823509475: {
        if(tag.equals("layout/user_activity_assets_withdraw_pay_password_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_assets_withdraw_pay_password;
        }
        break;
      }
      case -809781159: {
        if(tag.equals("layout/home_adapter_home_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_home_item;
        }
        break;
      }
      case -804611258: {
        if(tag.equals("layout/bit_fragment_bit_0")) {
          return com.lanvolia.bihu.R.layout.bit_fragment_bit;
        }
        break;
      }
      case -758405253: {
        if(tag.equals("layout/abstract_adapter_txt_item_0")) {
          return com.lanvolia.bihu.R.layout.abstract_adapter_txt_item;
        }
        break;
      }
      case -754562842: {
        if(tag.equals("layout/user_activity_add_address_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_add_address;
        }
        break;
      }
      case -741667232: {
        if(tag.equals("layout/main_activity_register_email_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_register_email;
        }
        break;
      }
      case -737835037: {
        if(tag.equals("layout/message_activity_focus_me_0")) {
          return com.lanvolia.bihu.R.layout.message_activity_focus_me;
        }
        break;
      }
      case -732726736: {
        if(tag.equals("layout/user_activity_authenticate_disable_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_authenticate_disable;
        }
        break;
      }
      case -715264253: {
        if(tag.equals("layout/user_activity_tel_code_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_tel_code;
        }
        break;
      }
      case -706913477: {
        if(tag.equals("layout/user_adapter_preview_picture_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_preview_picture_item;
        }
        break;
      }
      case -688001018: {
        if(tag.equals("layout/message_fragment_message_0")) {
          return com.lanvolia.bihu.R.layout.message_fragment_message;
        }
        break;
      }
      case -675244804: {
        if(tag.equals("layout/user_activity_assets_lock_log_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_assets_lock_log;
        }
        break;
      }
      case -671602956: {
        if(tag.equals("layout/home_activity_recommand_0")) {
          return com.lanvolia.bihu.R.layout.home_activity_recommand;
        }
        break;
      }
      case -599847455: {
        if(tag.equals("layout/user_adapter_assets_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_assets_item;
        }
        break;
      }
      case -555822605: {
        if(tag.equals("layout/widget_layout_dialog_set_time_0")) {
          return com.lanvolia.bihu.R.layout.widget_layout_dialog_set_time;
        }
        break;
      }
      case -540961128: {
        if(tag.equals("layout/main_activity_check_account_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_check_account;
        }
        break;
      }
      case -501090173: {
        if(tag.equals("layout/main_activity_register_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_register;
        }
        break;
      }
      case -495554331: {
        if(tag.equals("layout/main_adapter_album_item_0")) {
          return com.lanvolia.bihu.R.layout.main_adapter_album_item;
        }
        break;
      }
      case -453326572: {
        if(tag.equals("layout/user_activity_select_section_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_select_section;
        }
        break;
      }
      case -437757344: {
        if(tag.equals("layout/user_activity_pay_password_tip_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_pay_password_tip;
        }
        break;
      }
      case -411981745: {
        if(tag.equals("layout/message_activity_receive_reward_0")) {
          return com.lanvolia.bihu.R.layout.message_activity_receive_reward;
        }
        break;
      }
      // The longest tag in the table follows the same pattern: the "layout/" prefix, the layout
      // name, then "_0". The suffix is part of the compared string, so a tag without "_0" returns
      // 0.
      case -406493499: {
        if(tag.equals("layout/user_activity_assets_recharge_and_withdraw_log_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_assets_recharge_and_withdraw_log;
        }
        break;
      }
      case -369488051: {
        if(tag.equals("layout/home_adapter_abstract_detail_title_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_abstract_detail_title;
        }
        break;
      }
      case -314248334: {
        if(tag.equals("layout/news_adapter_title_0")) {
          return com.lanvolia.bihu.R.layout.news_adapter_title;
        }
        break;
      }
      case -283666209: {
        if(tag.equals("layout/user_activity_publish_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_publish;
        }
        break;
      }
      case -278497818: {
        if(tag.equals("layout/user_adapter_collection_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_collection_item;
        }
        break;
      }
      case -277320731: {
        if(tag.equals("layout/user_layout_adapter_address_item_0")) {
          return com.lanvolia.bihu.R.layout.user_layout_adapter_address_item;
        }
        break;
      }
      case -268721432: {
        if(tag.equals("layout/message_activity_message_set_0")) {
          return com.lanvolia.bihu.R.layout.message_activity_message_set;
        }
        break;
      }
      case -267497381: {
        if(tag.equals("layout/user_fragment_subscribe_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_subscribe;
        }
        break;
      }
      case -263734326: {
        if(tag.equals("layout/main_activity_set_code_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_set_code;
        }
        break;
      }
      case -253946139: {
        if(tag.equals("layout/user_activity_unlock_cancel_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_unlock_cancel;
        }
        break;
      }
      case -252424380: {
        if(tag.equals("layout/user_adapter_fans_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_fans_item;
        }
        break;
      }
      case -229401615: {
        if(tag.equals("layout/user_adapter_comment_send_pic_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_comment_send_pic_item;
        }
        break;
      }
      case -195635410: {
        if(tag.equals("layout/layout_empty_0")) {
          return com.lanvolia.bihu.R.layout.layout_empty;
        }
        break;
      }
      case -189184480: {
        if(tag.equals("layout/user_activity_user_set_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_user_set;
        }
        break;
      }
      case -188081452: {
        if(tag.equals("layout/news_adapter_pic_large_item_0")) {
          return com.lanvolia.bihu.R.layout.news_adapter_pic_large_item;
        }
        break;
      }
      case -187979708: {
        if(tag.equals("layout/user_activity_community_create_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_community_create;
        }
        break;
      }
      case -185103367: {
        if(tag.equals("layout/home_adapter_community_info_title_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_community_info_title;
        }
        break;
      }
      case -180455592: {
        if(tag.equals("layout/user_adapter_subscribe_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_subscribe_item;
        }
        break;
      }
      case -165921910: {
        if(tag.equals("layout/user_adapter_focus_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_focus_item;
        }
        break;
      }
      case -151930187: {
        if(tag.equals("layout/user_activity_assets_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_assets;
        }
        break;
      }
      case -149896990: {
        if(tag.equals("layout/user_adapter_select_section_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_select_section_item;
        }
        break;
      }
      case -142960923: {
        if(tag.equals("layout/abstract_adapter_pic_large_item_0")) {
          return com.lanvolia.bihu.R.layout.abstract_adapter_pic_large_item;
        }
        break;
      }
      case -141878966: {
        if(tag.equals("layout/home_activity_community_info_0")) {
          return com.lanvolia.bihu.R.layout.home_activity_community_info;
        }
        break;
      }
      case -115478256: {
        if(tag.equals("layout/abstract_adapter_video_item_0")) {
          return com.lanvolia.bihu.R.layout.abstract_adapter_video_item;
        }
        break;
      }
      case -103843362: {
        if(tag.equals("layout/user_activity_code_scanner_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_code_scanner;
        }
        break;
      }
      case -92557964: {
        if(tag.equals("layout/user_activity_forget_pay_password_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_forget_pay_password;
        }
        break;
      }
      case -63272806: {
        if(tag.equals("layout/news_adapter_no_txt_item_0")) {
          return com.lanvolia.bihu.R.layout.news_adapter_no_txt_item;
        }
        break;
      }
      case -53013682: {
        if(tag.equals("layout/user_fragment_good_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_good;
        }
        break;
      }
      case -41415221: {
        if(tag.equals("layout/widget_layout_password_0")) {
          return com.lanvolia.bihu.R.layout.widget_layout_password;
        }
        break;
      }
      case -38187567: {
        if(tag.equals("layout/main_activity_album_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_album;
        }
        break;
      }
      case 20549925: {
        if(tag.equals("layout/home_activity_other_focus_0")) {
          return com.lanvolia.bihu.R.layout.home_activity_other_focus;
        }
        break;
      }
      case 44690587: {
        if(tag.equals("layout/home_activity_comment_0")) {
          return com.lanvolia.bihu.R.layout.home_activity_comment;
        }
        break;
      }
      case 60837903: {
        if(tag.equals("layout/user_activity_dynamic_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_dynamic;
        }
        break;
      }
      case 81876754: {
        if(tag.equals("layout/abstract_adapter_pics_item_0")) {
          return com.lanvolia.bihu.R.layout.abstract_adapter_pics_item;
        }
        break;
      }
      case 92025046: {
        if(tag.equals("layout/user_activity_check_new_email_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_check_new_email;
        }
        break;
      }
      case 100816367: {
        if(tag.equals("layout/user_adapter_level_title_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_level_title;
        }
        break;
      }
      // activity_base and activity_web_base (next case) share most of their text, but their hashes
      // differ and each equals test checks the whole string, so neither can return the other's id.
      case 109121677: {
        if(tag.equals("layout/activity_base_0")) {
          return com.lanvolia.bihu.R.layout.activity_base;
        }
        break;
      }
      case 117538392: {
        if(tag.equals("layout/activity_web_base_0")) {
          return com.lanvolia.bihu.R.layout.activity_web_base;
        }
        break;
      }
      case 156146131: {
        if(tag.equals("layout/news_adapter_no_pics_item_0")) {
          return com.lanvolia.bihu.R.layout.news_adapter_no_pics_item;
        }
        break;
      }
      case 183586375: {
        if(tag.equals("layout/home_adapter_people_add_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_people_add_item;
        }
        break;
      }
      case 186787747: {
        if(tag.equals("layout/home_layout_home_banner_0")) {
          return com.lanvolia.bihu.R.layout.home_layout_home_banner;
        }
        break;
      }
      case 193101739: {
        if(tag.equals("layout/user_adapter_community_manager_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_community_manager_item;
        }
        break;
      }
      case 195287579: {
        if(tag.equals("layout/user_activity_banding_new_email_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_banding_new_email;
        }
        break;
      }
      case 233996240: {
        if(tag.equals("layout/user_activity_assets_unlock_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_assets_unlock;
        }
        break;
      }
      case 275388808: {
        if(tag.equals("layout/layout_toast_0")) {
          return com.lanvolia.bihu.R.layout.layout_toast;
        }
        break;
      }
      case 278423556: {
        if(tag.equals("layout/home_fragment_home_0")) {
          return com.lanvolia.bihu.R.layout.home_fragment_home;
        }
        break;
      }
      case 299559830: {
        if(tag.equals("layout/home_activity_community_modify_0")) {
          return com.lanvolia.bihu.R.layout.home_activity_community_modify;
        }
        break;
      }
      case 309166320: {
        if(tag.equals("layout/home_adapter_reward_distribute_title_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_reward_distribute_title;
        }
        break;
      }
      case 309399200: {
        if(tag.equals("layout/user_fragment_withdraw_log_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_withdraw_log;
        }
        break;
      }
      case 314264500: {
        if(tag.equals("layout/home_fragment_other_fans_0")) {
          return com.lanvolia.bihu.R.layout.home_fragment_other_fans;
        }
        break;
      }
      case 319003491: {
        if(tag.equals("layout/home_adapter_hot_recommand_foot_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_foot;
        }
        break;
      }
      case 333742594: {
        if(tag.equals("layout/user_adapter_community_my_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_community_my_item;
        }
        break;
      }
      case 337168103: {
        if(tag.equals("layout/user_activity_community_account_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_community_account;
        }
        break;
      }
      case 351204060: {
        if(tag.equals("layout/user_fragment_user_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_user;
        }
        break;
      }
      case 395324957: {
        if(tag.equals("layout/message_activity_receive_good_0")) {
          return com.lanvolia.bihu.R.layout.message_activity_receive_good;
        }
        break;
      }
      case 403376711: {
        if(tag.equals("layout/home_activity_community_add_0")) {
          return com.lanvolia.bihu.R.layout.home_activity_community_add;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.lanvolia.bihu.R.layout.activity_main;
        }
        break;
      }
      case 425581500: {
        if(tag.equals("layout/user_fragment_assets_logs_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_assets_logs;
        }
        break;
      }
      case 491473883: {
        if(tag.equals("layout/dialog_layout_normal_0")) {
          return com.lanvolia.bihu.R.layout.dialog_layout_normal;
        }
        break;
      }
      case 500142993: {
        if(tag.equals("layout/dialog_list_base_0")) {
          return com.lanvolia.bihu.R.layout.dialog_list_base;
        }
        break;
      }
      case 515539097: {
        if(tag.equals("layout/user_activity_recharge_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_recharge;
        }
        break;
      }
      case 528824939: {
        if(tag.equals("layout/message_adapter_receive_reward_item_0")) {
          return com.lanvolia.bihu.R.layout.message_adapter_receive_reward_item;
        }
        break;
      }
      case 541818940: {
        if(tag.equals("layout/user_activity_withdraw_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_withdraw;
        }
        break;
      }
      case 547859552: {
        if(tag.equals("layout/main_activity_picture_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_picture;
        }
        break;
      }
      case 563177226: {
        if(tag.equals("layout/home_fragment_hot_0")) {
          return com.lanvolia.bihu.R.layout.home_fragment_hot;
        }
        break;
      }
      case 568423325: {
        if(tag.equals("layout/home_fragment_new_0")) {
          return com.lanvolia.bihu.R.layout.home_fragment_new;
        }
        break;
      }
      case 577856291: {
        if(tag.equals("layout/main_activity_login_code_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_login_code;
        }
        break;
      }
      case 620445546: {
        if(tag.equals("layout/user_adapter_assets_state_log_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_assets_state_log_item;
        }
        break;
      }
      case 658652180: {
        if(tag.equals("layout/home_adapter_community_info_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_community_info_item;
        }
        break;
      }
      case 671934917: {
        if(tag.equals("layout/home_adapter_hot_recommand_title_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_title;
        }
        break;
      }
      case 684403836: {
        if(tag.equals("layout/home_fragment_billboard_0")) {
          return com.lanvolia.bihu.R.layout.home_fragment_billboard;
        }
        break;
      }
      case 686460503: {
        if(tag.equals("layout/user_activity_preview_picture_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_preview_picture;
        }
        break;
      }
      case 727683054: {
        if(tag.equals("layout/home_adapter_new_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_new_item;
        }
        break;
      }
      case 731853852: {
        if(tag.equals("layout/widget_layout_password_other_0")) {
          return com.lanvolia.bihu.R.layout.widget_layout_password_other;
        }
        break;
      }
      case 758077277: {
        if(tag.equals("layout/user_adapter_invite_logs_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_invite_logs_item;
        }
        break;
      }
      case 764454923: {
        if(tag.equals("layout/user_activity_focus_and_subscribe_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_focus_and_subscribe;
        }
        break;
      }
      case 779486872: {
        if(tag.equals("layout/widget_layout_dialog_share_0")) {
          return com.lanvolia.bihu.R.layout.widget_layout_dialog_share;
        }
        break;
      }
      case 807467670: {
        if(tag.equals("layout/home_fragment_people_add_0")) {
          return com.lanvolia.bihu.R.layout.home_fragment_people_add;
        }
        break;
      }
      case 824224932: {
        if(tag.equals("layout/main_activity_check_code_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_check_code;
        }
        break;
      }
      case 831648782: {
        if(tag.equals("layout/user_activity_authenticate_bihu_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_authenticate_bihu;
        }
        break;
      }
      case 852667579: {
        if(tag.equals("layout/user_activity_invite_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_invite;
        }
        break;
      }
      case 949655531: {
        if(tag.equals("layout/abstract_manager_adapter_pic_small_item_0")) {
          return com.lanvolia.bihu.R.layout.abstract_manager_adapter_pic_small_item;
        }
        break;
      }
      case 956843610: {
        if(tag.equals("layout/user_activity_banding_new_tel_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_banding_new_tel;
        }
        break;
      }
      case 958664244: {
        if(tag.equals("layout/user_fragment_invite_code_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_invite_code;
        }
        break;
      }
      case 969949288: {
        if(tag.equals("layout/activity_welcome_0")) {
          return com.lanvolia.bihu.R.layout.activity_welcome;
        }
        break;
      }
      case 1002476176: {
        if(tag.equals("layout/user_activity_collection_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_collection;
        }
        break;
      }
      case 1039892308: {
        if(tag.equals("layout/user_activity_abstract_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_abstract;
        }
        break;
      }
      case 1048035064: {
        if(tag.equals("layout/main_activity_set_password_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_set_password;
        }
        break;
      }
      case 1053502106: {
        if(tag.equals("layout/user_activity_comment_send_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_comment_send;
        }
        break;
      }
      case 1068881455: {
        if(tag.equals("layout/user_activity_comment_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_comment;
        }
        break;
      }
      case 1116727327: {
        if(tag.equals("layout/dialog_layout_bottom_0")) {
          return com.lanvolia.bihu.R.layout.dialog_layout_bottom;
        }
        break;
      }
      case 1130866939: {
        if(tag.equals("layout/user_activity_authenticate_upload_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_authenticate_upload;
        }
        break;
      }
      case 1169700573: {
        if(tag.equals("layout/message_adapter_receive_good_item_0")) {
          return com.lanvolia.bihu.R.layout.message_adapter_receive_good_item;
        }
        break;
      }
      case 1181156738: {
        if(tag.equals("layout/main_fragment_login_code_0")) {
          return com.lanvolia.bihu.R.layout.main_fragment_login_code;
        }
        break;
      }
      case 1182701693: {
        if(tag.equals("layout/user_fragment_recharge_log_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_recharge_log;
        }
        break;
      }
      case 1216429430: {
        if(tag.equals("layout/user_fragment_invite_logs_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_invite_logs;
        }
        break;
      }
      case 1224566859: {
        if(tag.equals("layout/main_activity_login_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_login;
        }
        break;
      }
      case 1289962603: {
        if(tag.equals("layout/user_dialog_user_info_0")) {
          return com.lanvolia.bihu.R.layout.user_dialog_user_info;
        }
        break;
      }
      case 1301477106: {
        if(tag.equals("layout/user_activity_set_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_set;
        }
        break;
      }
      case 1315053554: {
        if(tag.equals("layout/user_activity_fans_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_fans;
        }
        break;
      }
      case 1323946226: {
        if(tag.equals("layout/user_activity_modify_infos_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_modify_infos;
        }
        break;
      }
      case 1397525162: {
        if(tag.equals("layout/news_adapter_txt_item_0")) {
          return com.lanvolia.bihu.R.layout.news_adapter_txt_item;
        }
        break;
      }
      case 1399501750: {
        if(tag.equals("layout/user_adapter_assets_lock_log_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_assets_lock_log_item;
        }
        break;
      }
      case 1426064135: {
        if(tag.equals("layout/user_activity_modify_pay_password_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_modify_pay_password;
        }
        break;
      }
      case 1426836410: {
        if(tag.equals("layout/home_adapter_news_pic_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_news_pic_item;
        }
        break;
      }
      case 1484075019: {
        if(tag.equals("layout/user_activity_assets_unlock_cancel_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_assets_unlock_cancel;
        }
        break;
      }
      case 1491829683: {
        if(tag.equals("layout/user_adapter_publish_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_publish_item;
        }
        break;
      }
      case 1499159390: {
        if(tag.equals("layout/user_adapter_level_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_level_item;
        }
        break;
      }
      case 1500503115: {
        if(tag.equals("layout/user_adapter_comment_send_txt_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_comment_send_txt_item;
        }
        break;
      }
      case 1501564269: {
        if(tag.equals("layout/message_adapter_receive_comment_item_0")) {
          return com.lanvolia.bihu.R.layout.message_adapter_receive_comment_item;
        }
        break;
      }
      case 1512051294: {
        if(tag.equals("layout/user_adapter_assets_logs_title_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_assets_logs_title_item;
        }
        break;
      }
      case 1529813091: {
        if(tag.equals("layout/user_adapter_comment_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_comment_item;
        }
        break;
      }
      case 1536623949: {
        if(tag.equals("layout/abstract_manager_adapter_txt_item_0")) {
          return com.lanvolia.bihu.R.layout.abstract_manager_adapter_txt_item;
        }
        break;
      }
      case 1542994598: {
        if(tag.equals("layout/home_fragment_other_focus_0")) {
          return com.lanvolia.bihu.R.layout.home_fragment_other_focus;
        }
        break;
      }
      case 1553736020: {
        if(tag.equals("layout/main_activity_schemas_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_schemas;
        }
        break;
      }
      case 1559413887: {
        if(tag.equals("layout/news_adapter_video_item_0")) {
          return com.lanvolia.bihu.R.layout.news_adapter_video_item;
        }
        break;
      }
      case 1590139057: {
        if(tag.equals("layout/message_adapter_item_0")) {
          return com.lanvolia.bihu.R.layout.message_adapter_item;
        }
        break;
      }
      case 1609564071: {
        if(tag.equals("layout/user_adapter_good_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_good_item;
        }
        break;
      }
      case 1610353210: {
        if(tag.equals("layout/user_adapter_look_logs_title_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_look_logs_title;
        }
        break;
      }
      case 1610792124: {
        if(tag.equals("layout/user_adapter_assets_log_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_assets_log_item;
        }
        break;
      }
      case 1627184634: {
        if(tag.equals("layout/user_activity_assets_log_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_assets_log;
        }
        break;
      }
      case 1686401459: {
        if(tag.equals("layout/user_adapter_look_logs_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_look_logs_item;
        }
        break;
      }
      case 1690496103: {
        if(tag.equals("layout/user_activity_community_manager_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_community_manager;
        }
        break;
      }
      case 1704024890: {
        if(tag.equals("layout/user_adapter_assets_recharge_log_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_assets_recharge_log_item;
        }
        break;
      }
      case 1718882076: {
        if(tag.equals("layout/layout_footer_0")) {
          return com.lanvolia.bihu.R.layout.layout_footer;
        }
        break;
      }
      case 1750476545: {
        if(tag.equals("layout/message_activity_receive_comment_0")) {
          return com.lanvolia.bihu.R.layout.message_activity_receive_comment;
        }
        break;
      }
      case 1753484393: {
        if(tag.equals("layout/user_fragment_focus_0")) {
          return com.lanvolia.bihu.R.layout.user_fragment_focus;
        }
        break;
      }
      case 1753568630: {
        if(tag.equals("layout/user_adapter_assets_yestoday_in_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_assets_yestoday_in_item;
        }
        break;
      }
      case 1784418769: {
        if(tag.equals("layout/main_activity_login_password_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_login_password;
        }
        break;
      }
      case 1806358348: {
        if(tag.equals("layout/dialog_layout_url_dialog_0")) {
          return com.lanvolia.bihu.R.layout.dialog_layout_url_dialog;
        }
        break;
      }
      case 1821206053: {
        if(tag.equals("layout/industry_fragment_indstry_0")) {
          return com.lanvolia.bihu.R.layout.industry_fragment_indstry;
        }
        break;
      }
      case 1837141108: {
        if(tag.equals("layout/user_activity_community_my_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_community_my;
        }
        break;
      }
      // The hash labels here are unrelated to the R.layout values returned. The label comes from
      // the tag text, while the return value is the resource constant. Changing resource ids does
      // not require changing labels, but changing tag text does.
      case 1900494054: {
        if(tag.equals("layout/home_activity_community_info_no_subscription_0")) {
          return com.lanvolia.bihu.R.layout.home_activity_community_info_no_subscription;
        }
        break;
      }
      case 1909714607: {
        if(tag.equals("layout/user_adapter_community_add_or_transfer_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_community_add_or_transfer_item;
        }
        break;
      }
      case 1915079299: {
        if(tag.equals("layout/user_adapter_dynamic_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_dynamic_item;
        }
        break;
      }
      case 1992608890: {
        if(tag.equals("layout/user_activity_energy_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_energy;
        }
        break;
      }
      case 2003591545: {
        if(tag.equals("layout/user_activity_community_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_community;
        }
        break;
      }
      case 2019200949: {
        if(tag.equals("layout/user_activity_all_in_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_all_in;
        }
        break;
      }
      case 2044736660: {
        if(tag.equals("layout/home_adapter_abstract_detail_comment_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_abstract_detail_comment;
        }
        break;
      }
      case 2047734029: {
        if(tag.equals("layout/main_activity_forget_0")) {
          return com.lanvolia.bihu.R.layout.main_activity_forget;
        }
        break;
      }
      case 2048688482: {
        if(tag.equals("layout/layout_item_bing_helper_0")) {
          return com.lanvolia.bihu.R.layout.layout_item_bing_helper;
        }
        break;
      }
      case 2049435336: {
        if(tag.equals("layout/home_adapter_community_modify_item_0")) {
          return com.lanvolia.bihu.R.layout.home_adapter_community_modify_item;
        }
        break;
      }
      case 2054531309: {
        if(tag.equals("layout/home_activity_reward_distribute_0")) {
          return com.lanvolia.bihu.R.layout.home_activity_reward_distribute;
        }
        break;
      }
      case 2064141313: {
        if(tag.equals("layout/user_activity_set_pay_password_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_set_pay_password;
        }
        break;
      }
      case 2079026352: {
        if(tag.equals("layout/main_fragment_login_password_0")) {
          return com.lanvolia.bihu.R.layout.main_fragment_login_password;
        }
        break;
      }
      case 2089362018: {
        if(tag.equals("layout/abstract_manager_adapter_video_item_0")) {
          return com.lanvolia.bihu.R.layout.abstract_manager_adapter_video_item;
        }
        break;
      }
      case 2097302029: {
        if(tag.equals("layout/home_fragment_other_0")) {
          return com.lanvolia.bihu.R.layout.home_fragment_other;
        }
        break;
      }
      case 2102981471: {
        if(tag.equals("layout/user_activity_look_logs_0")) {
          return com.lanvolia.bihu.R.layout.user_activity_look_logs;
        }
        break;
      }
      // The last case. The order of cases in a Java switch does not affect which one runs, so a
      // new tag case can go anywhere as long as its label equals the new string's hashCode and no
      // other label uses that value.
      case 2132845259: {
        if(tag.equals("layout/user_adapter_assets_unlock_cancel_item_0")) {
          return com.lanvolia.bihu.R.layout.user_adapter_assets_unlock_cancel_item;
        }
        break;
      }
    }
    // Shared "not found" result for tags whose hash matches no label and for tags that matched a
    // label but failed equals. Callers get the same 0 as for a null tag.
    return 0;
  }
  /**
   * Returns the name stored at position localId in the nested table, or null when localId is
   * outside it. With the ten names below, 0 gives "_all", 3 gives "item", 9 gives "stateModel",
   * and both 10 and -1 give null.
   */
  String convertBrIdToString(int localId) {
    // The && evaluates left to right, so a negative localId fails the first test before the array
    // is indexed. The length test stops 10 or more from throwing ArrayIndexOutOfBoundsException.
    // Both out-of-range cases produce null.
    String tmpVal = localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
    return tmpVal;
  }
  /**
   * Holds the name table in its own nested class. Java initialises a class on its first active
   * use, so the array is built the first time convertBrIdToString reads sKeys, not when
   * DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A name's array position is the id that convertBrIdToString looks up. "_all" sits at 0 and
     * the rest follow in alphabetical order up to "stateModel" at 9. Inserting or removing an
     * entry shifts the index of every later name, so any code holding those ids must change with
     * it.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"adapter"
      ,"adapterRecommand"
      ,"item"
      ,"itemPresenter"
      ,"layoutManager"
      ,"loadMoreModel"
      ,"position"
      ,"presenter"
      ,"stateModel"};
  }
}
