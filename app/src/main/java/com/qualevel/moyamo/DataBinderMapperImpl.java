/*
 * Maps Android layout resource ids to the binding classes built for views inflated from those
 * layouts, and maps tag strings and variable ids back to layout ids and names. getDataBinder turns
 * an R.layout id into a dense internal number from 1 to 155 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then picks one of four helper methods by that number's block of 50, and the helper checks the
 * view's tag string before constructing the binding. getLayoutId goes the other way, from a tag
 * string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads variable
 * names from InnerBrLookup. The number table, the switch cases and the tag table must agree entry
 * for entry. A layout missing from one of them either yields null or fails the tag check.
 * collectDependencies hands back three further mappers from library packages, built fresh on each
 * call.
 */
package com.qualevel.moyamo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualevel.moyamo.databinding.ActionbarCloseBindingImpl;
import com.qualevel.moyamo.databinding.ActionbarDefaultBindingImpl;
import com.qualevel.moyamo.databinding.ActionbarPostBindingImpl;
import com.qualevel.moyamo.databinding.ActivityBadgeBindingImpl;
import com.qualevel.moyamo.databinding.ActivityBragPostBindingImpl;
import com.qualevel.moyamo.databinding.ActivityCommentsBindingImpl;
import com.qualevel.moyamo.databinding.ActivityDetailBindingImpl;
import com.qualevel.moyamo.databinding.ActivityDetailGuideBindingImpl;
import com.qualevel.moyamo.databinding.ActivityDetailMagazineBindingImpl;
import com.qualevel.moyamo.databinding.ActivityDictionaryBindingImpl;
import com.qualevel.moyamo.databinding.ActivityEmailLoginBindingImpl;
import com.qualevel.moyamo.databinding.ActivityFindPasswordBindingImpl;
import com.qualevel.moyamo.databinding.ActivityLoginBindingImpl;
import com.qualevel.moyamo.databinding.ActivityMainBindingImpl;
import com.qualevel.moyamo.databinding.ActivityMyProfileBindingImpl;
import com.qualevel.moyamo.databinding.ActivityNotificationBindingImpl;
import com.qualevel.moyamo.databinding.ActivityNotificationSettingBindingImpl;
import com.qualevel.moyamo.databinding.ActivityOldQuestionBindingImpl;
import com.qualevel.moyamo.databinding.ActivityOtherUserCommonBindingImpl;
import com.qualevel.moyamo.databinding.ActivityOtherUserProfileBindingImpl;
import com.qualevel.moyamo.databinding.ActivityPhoneLoginBindingImpl;
import com.qualevel.moyamo.databinding.ActivityPhotoAlbumBindingImpl;
import com.qualevel.moyamo.databinding.ActivityPhotoAlbumListBindingImpl;
import com.qualevel.moyamo.databinding.ActivityPhotoAlbumPhotoDetailBindingImpl;
import com.qualevel.moyamo.databinding.ActivityPhotoAlbumPostBindingImpl;
import com.qualevel.moyamo.databinding.ActivityPostBindingImpl;
import com.qualevel.moyamo.databinding.ActivityProfileCommonBindingImpl;
import com.qualevel.moyamo.databinding.ActivityProfileManagementBindingImpl;
import com.qualevel.moyamo.databinding.ActivityReportBindingImpl;
import com.qualevel.moyamo.databinding.ActivitySearchBindingImpl;
import com.qualevel.moyamo.databinding.ActivitySearchFromHashTagBindingImpl;
import com.qualevel.moyamo.databinding.ActivitySettingBindingImpl;
import com.qualevel.moyamo.databinding.ActivityShopBindingImpl;
import com.qualevel.moyamo.databinding.ActivitySignupBindingImpl;
import com.qualevel.moyamo.databinding.ActivitySignupVerifyBindingImpl;
import com.qualevel.moyamo.databinding.ActivitySplashBindingImpl;
import com.qualevel.moyamo.databinding.ActivityUserBlockBindingImpl;
import com.qualevel.moyamo.databinding.ActivityWebViewBindingImpl;
import com.qualevel.moyamo.databinding.ActivityWelcomeBindingImpl;
import com.qualevel.moyamo.databinding.BottomSheetCommonBindingImpl;
import com.qualevel.moyamo.databinding.CommentBindingImpl;
import com.qualevel.moyamo.databinding.CommentChildBindingImpl;
import com.qualevel.moyamo.databinding.DetailWriterInfoBindingImpl;
import com.qualevel.moyamo.databinding.DetailWriterScoreBindingImpl;
import com.qualevel.moyamo.databinding.FragmentAllBindingImpl;
import com.qualevel.moyamo.databinding.FragmentBragBindingImpl;
import com.qualevel.moyamo.databinding.FragmentClinicBindingImpl;
import com.qualevel.moyamo.databinding.FragmentCollectBragBindingImpl;
import com.qualevel.moyamo.databinding.FragmentCollectClinicBindingImpl;
import com.qualevel.moyamo.databinding.FragmentCollectFreeBoardBindingImpl;
import com.qualevel.moyamo.databinding.FragmentCollectGuidebookBindingImpl;
import com.qualevel.moyamo.databinding.FragmentCollectMagazineBindingImpl;
import com.qualevel.moyamo.databinding.FragmentCollectQuestionBindingImpl;
import com.qualevel.moyamo.databinding.FragmentCollectRecommendBindingImpl;
import com.qualevel.moyamo.databinding.FragmentCommentsBindingImpl;
import com.qualevel.moyamo.databinding.FragmentFreeBoardBindingImpl;
import com.qualevel.moyamo.databinding.FragmentGuidebookBindingImpl;
import com.qualevel.moyamo.databinding.FragmentHomeBindingImpl;
import com.qualevel.moyamo.databinding.FragmentMagazineBindingImpl;
import com.qualevel.moyamo.databinding.FragmentMyProfileBindingImpl;
import com.qualevel.moyamo.databinding.FragmentMypageMyshoppingBindingImpl;
import com.qualevel.moyamo.databinding.FragmentMypageProfileBindingImpl;
import com.qualevel.moyamo.databinding.FragmentOldQuestionBindingImpl;
import com.qualevel.moyamo.databinding.FragmentOtherUserProfileBindingImpl;
import com.qualevel.moyamo.databinding.FragmentPhotoAlbumBindingImpl;
import com.qualevel.moyamo.databinding.FragmentQuestionBindingImpl;
import com.qualevel.moyamo.databinding.FragmentRankBindingImpl;
import com.qualevel.moyamo.databinding.FragmentSearchBindingImpl;
import com.qualevel.moyamo.databinding.FragmentSearchDictionaryBindingImpl;
import com.qualevel.moyamo.databinding.FragmentSearchShopBindingImpl;
import com.qualevel.moyamo.databinding.FragmentSearchUserBindingImpl;
import com.qualevel.moyamo.databinding.FragmentShopBindingImpl;
import com.qualevel.moyamo.databinding.FragmentTvBindingImpl;
import com.qualevel.moyamo.databinding.FragmentWriteBindingImpl;
import com.qualevel.moyamo.databinding.ItemAutoCompleteBindingImpl;
import com.qualevel.moyamo.databinding.ItemBadgeBindingImpl;
import com.qualevel.moyamo.databinding.ItemBlockUserBindingImpl;
import com.qualevel.moyamo.databinding.ItemBragBindingImpl;
import com.qualevel.moyamo.databinding.ItemBragPostBindingImpl;
import com.qualevel.moyamo.databinding.ItemBragPostModifyBindingImpl;
import com.qualevel.moyamo.databinding.ItemCarouselBindingImpl;
import com.qualevel.moyamo.databinding.ItemClinicExampleBindingImpl;
import com.qualevel.moyamo.databinding.ItemClinicPopupMainBindingImpl;
import com.qualevel.moyamo.databinding.ItemClinicPopupSubBindingImpl;
import com.qualevel.moyamo.databinding.ItemCollectBragBindingImpl;
import com.qualevel.moyamo.databinding.ItemCollectClinic2BindingImpl;
import com.qualevel.moyamo.databinding.ItemCollectClinicBindingImpl;
import com.qualevel.moyamo.databinding.ItemCollectFreeBoardBindingImpl;
import com.qualevel.moyamo.databinding.ItemCollectGuidebookBindingImpl;
import com.qualevel.moyamo.databinding.ItemCollectMagazineBindingImpl;
import com.qualevel.moyamo.databinding.ItemCollectMoyamoTvBindingImpl;
import com.qualevel.moyamo.databinding.ItemCollectPhotoAlbumBindingImpl;
import com.qualevel.moyamo.databinding.ItemCollectQuestionBindingImpl;
import com.qualevel.moyamo.databinding.ItemCollectRecommendBindingImpl;
import com.qualevel.moyamo.databinding.ItemCurrentSearchBindingImpl;
import com.qualevel.moyamo.databinding.ItemDetailMagazineCommentBindingImpl;
import com.qualevel.moyamo.databinding.ItemDetailOtherBindingImpl;
import com.qualevel.moyamo.databinding.ItemEmptyBindingImpl;
import com.qualevel.moyamo.databinding.ItemFreeBoardBindingImpl;
import com.qualevel.moyamo.databinding.ItemGuideBookBindingImpl;
import com.qualevel.moyamo.databinding.ItemImgFullScreenBindingImpl;
import com.qualevel.moyamo.databinding.ItemLikeBindingImpl;
import com.qualevel.moyamo.databinding.ItemMagazineBindingImpl;
import com.qualevel.moyamo.databinding.ItemMentionBindingImpl;
import com.qualevel.moyamo.databinding.ItemMineBindingImpl;
import com.qualevel.moyamo.databinding.ItemMoyamoTvBindingImpl;
import com.qualevel.moyamo.databinding.ItemMyPageRepresentPhotoBindingImpl;
import com.qualevel.moyamo.databinding.ItemNotificationBindingImpl;
import com.qualevel.moyamo.databinding.ItemOldQuestion2BindingImpl;
import com.qualevel.moyamo.databinding.ItemOldQuestionBindingImpl;
import com.qualevel.moyamo.databinding.ItemOnlyImageBindingImpl;
import com.qualevel.moyamo.databinding.ItemOtherMagazineBindingImpl;
import com.qualevel.moyamo.databinding.ItemPhotoAlbumBindingImpl;
import com.qualevel.moyamo.databinding.ItemPhotoAlbumEditPhotoBindingImpl;
import com.qualevel.moyamo.databinding.ItemPhotoAlbumLikeBindingImpl;
import com.qualevel.moyamo.databinding.ItemPhotoAlbumListPhotosBindingImpl;
import com.qualevel.moyamo.databinding.ItemPhotoAlbumListWritersBindingImpl;
import com.qualevel.moyamo.databinding.ItemPhotoAlbumModifyBindingImpl;
import com.qualevel.moyamo.databinding.ItemPhotoAlbumPhotoBindingImpl;
import com.qualevel.moyamo.databinding.ItemPhotoAlbumPopularWriterBindingImpl;
import com.qualevel.moyamo.databinding.ItemPhotoAlbumPostBindingImpl;
import com.qualevel.moyamo.databinding.ItemPopularPhotosBindingImpl;
import com.qualevel.moyamo.databinding.ItemPopupPhotoAlbumListBindingImpl;
import com.qualevel.moyamo.databinding.ItemPopupPhotoAlbumsMoveCopyBindingImpl;
import com.qualevel.moyamo.databinding.ItemPostBindingImpl;
import com.qualevel.moyamo.databinding.ItemProfileBindingImpl;
import com.qualevel.moyamo.databinding.ItemQuestionBindingImpl;
import com.qualevel.moyamo.databinding.ItemQuestionEmtpyBindingImpl;
import com.qualevel.moyamo.databinding.ItemQuestionMaskBindingImpl;
import com.qualevel.moyamo.databinding.ItemRankingBestPostBindingImpl;
import com.qualevel.moyamo.databinding.ItemRankingBestUserBindingImpl;
import com.qualevel.moyamo.databinding.ItemRankingGoodsBindingImpl;
import com.qualevel.moyamo.databinding.ItemRankingQuestionBindingImpl;
import com.qualevel.moyamo.databinding.ItemScrapBindingImpl;
import com.qualevel.moyamo.databinding.ItemSearchGridBindingImpl;
import com.qualevel.moyamo.databinding.ItemSearchShopGridBindingImpl;
import com.qualevel.moyamo.databinding.ItemSearchUserBindingImpl;
import com.qualevel.moyamo.databinding.ItemUserBlockedUserBindingImpl;
import com.qualevel.moyamo.databinding.ItemWhatNameBindingImpl;
import com.qualevel.moyamo.databinding.PlantBookItemBindingImpl;
import com.qualevel.moyamo.databinding.PopupBadgeDialogBindingImpl;
import com.qualevel.moyamo.databinding.PopupBlindPostingBindingImpl;
import com.qualevel.moyamo.databinding.PopupDeletePhotoBindingImpl;
import com.qualevel.moyamo.databinding.PopupDormantDisableBindingImpl;
import com.qualevel.moyamo.databinding.PopupInfoDialogBindingImpl;
import com.qualevel.moyamo.databinding.PopupModifyPhotoBindingImpl;
import com.qualevel.moyamo.databinding.PopupNewPhotoAlbumBindingImpl;
import com.qualevel.moyamo.databinding.PopupPhotoAlbumListBindingImpl;
import com.qualevel.moyamo.databinding.PopupPhotoAlbumsMoveCopyBindingImpl;
import com.qualevel.moyamo.databinding.PopupUserBlockBindingImpl;
import com.qualevel.moyamo.databinding.PostBlindPostingButtonBindingImpl;
import com.qualevel.moyamo.databinding.PostDormantButtonBindingImpl;
import com.qualevel.moyamo.databinding.PostImageButtonBindingImpl;
import com.qualevel.moyamo.databinding.PostUserBlockButtonBindingImpl;
import com.qualevel.moyamo.databinding.RecommendLinkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static and filled once, so any number of instances
 * behave the same and share the same lookups. The four overridden methods are independent of each
 * other and need no call order. The only shared state is the static tables, which are written only
 * during class initialization and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on that 0 to mean "not a layout of this mapper", so no real layout
   * may ever be given the number 0.
   */
  private static final int LAYOUT_ACTIONBARCLOSE = 1;

  /**
   * The numbers run without gaps and follow the name order of the layouts. Inserting a new layout
   * in the middle would shift every later number by one and could push a layout across a 50
   * boundary. Its switch case would then have to move to the neighbouring helper method.
   */
  private static final int LAYOUT_ACTIONBARDEFAULT = 2;

  private static final int LAYOUT_ACTIONBARPOST = 3;

  private static final int LAYOUT_ACTIVITYBADGE = 4;

  private static final int LAYOUT_ACTIVITYBRAGPOST = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 6;

  private static final int LAYOUT_ACTIVITYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDETAILGUIDE = 8;

  private static final int LAYOUT_ACTIVITYDETAILMAGAZINE = 9;

  private static final int LAYOUT_ACTIVITYDICTIONARY = 10;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 11;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  /**
   * Worked example of the block split: activity_main has number 14, and (14 - 1) / 50 = 0 in
   * integer division, so its binding is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 16;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 17;

  private static final int LAYOUT_ACTIVITYOLDQUESTION = 18;

  private static final int LAYOUT_ACTIVITYOTHERUSERCOMMON = 19;

  private static final int LAYOUT_ACTIVITYOTHERUSERPROFILE = 20;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 21;

  private static final int LAYOUT_ACTIVITYPHOTOALBUM = 22;

  private static final int LAYOUT_ACTIVITYPHOTOALBUMLIST = 23;

  private static final int LAYOUT_ACTIVITYPHOTOALBUMPHOTODETAIL = 24;

  private static final int LAYOUT_ACTIVITYPHOTOALBUMPOST = 25;

  private static final int LAYOUT_ACTIVITYPOST = 26;

  private static final int LAYOUT_ACTIVITYPROFILECOMMON = 27;

  private static final int LAYOUT_ACTIVITYPROFILEMANAGEMENT = 28;

  private static final int LAYOUT_ACTIVITYREPORT = 29;

  private static final int LAYOUT_ACTIVITYSEARCH = 30;

  private static final int LAYOUT_ACTIVITYSEARCHFROMHASHTAG = 31;

  private static final int LAYOUT_ACTIVITYSETTING = 32;

  private static final int LAYOUT_ACTIVITYSHOP = 33;

  private static final int LAYOUT_ACTIVITYSIGNUP = 34;

  private static final int LAYOUT_ACTIVITYSIGNUPVERIFY = 35;

  private static final int LAYOUT_ACTIVITYSPLASH = 36;

  private static final int LAYOUT_ACTIVITYUSERBLOCK = 37;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 38;

  private static final int LAYOUT_ACTIVITYWELCOME = 39;

  private static final int LAYOUT_BOTTOMSHEETCOMMON = 40;

  /**
   * Number 41 belongs to the layout named just "comment". Its neighbour comment_child at 42 shares
   * the prefix but has its own number, case and tag.
   */
  private static final int LAYOUT_COMMENT = 41;

  private static final int LAYOUT_COMMENTCHILD = 42;

  private static final int LAYOUT_DETAILWRITERINFO = 43;

  private static final int LAYOUT_DETAILWRITERSCORE = 44;

  private static final int LAYOUT_FRAGMENTALL = 45;

  private static final int LAYOUT_FRAGMENTBRAG = 46;

  private static final int LAYOUT_FRAGMENTCLINIC = 47;

  private static final int LAYOUT_FRAGMENTCOLLECTBRAG = 48;

  private static final int LAYOUT_FRAGMENTCOLLECTCLINIC = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so fragment_collect_free_board is the final
   * case served by internalGetViewDataBinding0. Giving it 51 would send it to the second helper,
   * where it has no case.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTFREEBOARD = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so fragment_collect_guidebook is handled
   * by internalGetViewDataBinding1 even though its name sits right after
   * fragment_collect_free_board.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTGUIDEBOOK = 51;

  private static final int LAYOUT_FRAGMENTCOLLECTMAGAZINE = 52;

  private static final int LAYOUT_FRAGMENTCOLLECTQUESTION = 53;

  private static final int LAYOUT_FRAGMENTCOLLECTRECOMMEND = 54;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 55;

  private static final int LAYOUT_FRAGMENTFREEBOARD = 56;

  private static final int LAYOUT_FRAGMENTGUIDEBOOK = 57;

  private static final int LAYOUT_FRAGMENTHOME = 58;

  private static final int LAYOUT_FRAGMENTMAGAZINE = 59;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 60;

  private static final int LAYOUT_FRAGMENTMYPAGEMYSHOPPING = 61;

  private static final int LAYOUT_FRAGMENTMYPAGEPROFILE = 62;

  private static final int LAYOUT_FRAGMENTOLDQUESTION = 63;

  private static final int LAYOUT_FRAGMENTOTHERUSERPROFILE = 64;

  private static final int LAYOUT_FRAGMENTPHOTOALBUM = 65;

  private static final int LAYOUT_FRAGMENTQUESTION = 66;

  private static final int LAYOUT_FRAGMENTRANK = 67;

  private static final int LAYOUT_FRAGMENTSEARCH = 68;

  private static final int LAYOUT_FRAGMENTSEARCHDICTIONARY = 69;

  private static final int LAYOUT_FRAGMENTSEARCHSHOP = 70;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 71;

  private static final int LAYOUT_FRAGMENTSHOP = 72;

  private static final int LAYOUT_FRAGMENTTV = 73;

  private static final int LAYOUT_FRAGMENTWRITE = 74;

  private static final int LAYOUT_ITEMAUTOCOMPLETE = 75;

  private static final int LAYOUT_ITEMBADGE = 76;

  private static final int LAYOUT_ITEMBLOCKUSER = 77;

  private static final int LAYOUT_ITEMBRAG = 78;

  private static final int LAYOUT_ITEMBRAGPOST = 79;

  private static final int LAYOUT_ITEMBRAGPOSTMODIFY = 80;

  private static final int LAYOUT_ITEMCAROUSEL = 81;

  private static final int LAYOUT_ITEMCLINICEXAMPLE = 82;

  private static final int LAYOUT_ITEMCLINICPOPUPMAIN = 83;

  private static final int LAYOUT_ITEMCLINICPOPUPSUB = 84;

  private static final int LAYOUT_ITEMCOLLECTBRAG = 85;

  /**
   * item_collect_clinic takes 86 and item_collect_clinic2 takes 87, following name order, where
   * the shorter name comes first. Both fall in block 1, since (86 - 1) / 50 = 1 and (87 - 1) / 50
   * = 1, and both cases sit in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCOLLECTCLINIC = 86;

  private static final int LAYOUT_ITEMCOLLECTCLINIC2 = 87;

  private static final int LAYOUT_ITEMCOLLECTFREEBOARD = 88;

  private static final int LAYOUT_ITEMCOLLECTGUIDEBOOK = 89;

  private static final int LAYOUT_ITEMCOLLECTMAGAZINE = 90;

  private static final int LAYOUT_ITEMCOLLECTMOYAMOTV = 91;

  private static final int LAYOUT_ITEMCOLLECTPHOTOALBUM = 92;

  private static final int LAYOUT_ITEMCOLLECTQUESTION = 93;

  private static final int LAYOUT_ITEMCOLLECTRECOMMEND = 94;

  private static final int LAYOUT_ITEMCURRENTSEARCH = 95;

  private static final int LAYOUT_ITEMDETAILMAGAZINECOMMENT = 96;

  private static final int LAYOUT_ITEMDETAILOTHER = 97;

  private static final int LAYOUT_ITEMEMPTY = 98;

  private static final int LAYOUT_ITEMFREEBOARD = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 1, so item_guide_book is the final case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMGUIDEBOOK = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2, which routes item_img_full_screen to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMIMGFULLSCREEN = 101;

  private static final int LAYOUT_ITEMLIKE = 102;

  private static final int LAYOUT_ITEMMAGAZINE = 103;

  private static final int LAYOUT_ITEMMENTION = 104;

  private static final int LAYOUT_ITEMMINE = 105;

  private static final int LAYOUT_ITEMMOYAMOTV = 106;

  private static final int LAYOUT_ITEMMYPAGEREPRESENTPHOTO = 107;

  private static final int LAYOUT_ITEMNOTIFICATION = 108;

  private static final int LAYOUT_ITEMOLDQUESTION = 109;

  /**
   * item_old_question_2 gets 110, one above item_old_question at 109. Both fall in block 2 because
   * (109 - 1) / 50 = 2 and (110 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMOLDQUESTION2 = 110;

  private static final int LAYOUT_ITEMONLYIMAGE = 111;

  private static final int LAYOUT_ITEMOTHERMAGAZINE = 112;

  private static final int LAYOUT_ITEMPHOTOALBUM = 113;

  private static final int LAYOUT_ITEMPHOTOALBUMEDITPHOTO = 114;

  private static final int LAYOUT_ITEMPHOTOALBUMLIKE = 115;

  private static final int LAYOUT_ITEMPHOTOALBUMLISTPHOTOS = 116;

  private static final int LAYOUT_ITEMPHOTOALBUMLISTWRITERS = 117;

  private static final int LAYOUT_ITEMPHOTOALBUMMODIFY = 118;

  private static final int LAYOUT_ITEMPHOTOALBUMPHOTO = 119;

  private static final int LAYOUT_ITEMPHOTOALBUMPOPULARWRITER = 120;

  private static final int LAYOUT_ITEMPHOTOALBUMPOST = 121;

  private static final int LAYOUT_ITEMPOPULARPHOTOS = 122;

  private static final int LAYOUT_ITEMPOPUPPHOTOALBUMLIST = 123;

  private static final int LAYOUT_ITEMPOPUPPHOTOALBUMSMOVECOPY = 124;

  private static final int LAYOUT_ITEMPOST = 125;

  private static final int LAYOUT_ITEMPROFILE = 126;

  private static final int LAYOUT_ITEMQUESTION = 127;

  /**
   * The constant follows the layout resource name item_question_emtpy letter for letter. The same
   * spelling appears in the tag string and the binding class name, so all of them have to change
   * together or the tag check fails.
   */
  private static final int LAYOUT_ITEMQUESTIONEMTPY = 128;

  private static final int LAYOUT_ITEMQUESTIONMASK = 129;

  private static final int LAYOUT_ITEMRANKINGBESTPOST = 130;

  private static final int LAYOUT_ITEMRANKINGBESTUSER = 131;

  private static final int LAYOUT_ITEMRANKINGGOODS = 132;

  private static final int LAYOUT_ITEMRANKINGQUESTION = 133;

  private static final int LAYOUT_ITEMSCRAP = 134;

  private static final int LAYOUT_ITEMSEARCHGRID = 135;

  private static final int LAYOUT_ITEMSEARCHSHOPGRID = 136;

  private static final int LAYOUT_ITEMSEARCHUSER = 137;

  private static final int LAYOUT_ITEMUSERBLOCKEDUSER = 138;

  private static final int LAYOUT_ITEMWHATNAME = 139;

  private static final int LAYOUT_PLANTBOOKITEM = 140;

  private static final int LAYOUT_POPUPBADGEDIALOG = 141;

  private static final int LAYOUT_POPUPBLINDPOSTING = 142;

  private static final int LAYOUT_POPUPDELETEPHOTO = 143;

  private static final int LAYOUT_POPUPDORMANTDISABLE = 144;

  private static final int LAYOUT_POPUPINFODIALOG = 145;

  private static final int LAYOUT_POPUPMODIFYPHOTO = 146;

  private static final int LAYOUT_POPUPNEWPHOTOALBUM = 147;

  private static final int LAYOUT_POPUPPHOTOALBUMLIST = 148;

  private static final int LAYOUT_POPUPPHOTOALBUMSMOVECOPY = 149;

  /**
   * Last number of the third block: (150 - 1) / 50 = 2, so popup_user_block is the final case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_POPUPUSERBLOCK = 150;

  /**
   * First number of the fourth block: (151 - 1) / 50 = 3, which routes post_blind_posting_button
   * to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_POSTBLINDPOSTINGBUTTON = 151;

  private static final int LAYOUT_POSTDORMANTBUTTON = 152;

  private static final int LAYOUT_POSTIMAGEBUTTON = 153;

  private static final int LAYOUT_POSTUSERBLOCKBUTTON = 154;

  /**
   * Highest number in use. (155 - 1) / 50 = 3, so the fourth block holds only five layouts, 151 to
   * 155. Both lookup tables are sized for exactly these 155 entries.
   */
  private static final int LAYOUT_RECOMMENDLINK = 155;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. The initial capacity
   * of 155 holds every entry without growing. A lookup of an unknown resource id yields 0 rather
   * than throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(155);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each put ties one resource id to one internal number; for example, R.layout.actionbar_close
    // maps to 1. A layout left out here gets 0 from the lookup, and getDataBinder returns null for
    // it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_close, LAYOUT_ACTIONBARCLOSE);
    // SparseIntArray keeps its keys sorted by resource id whatever order these puts run in, and it
    // looks them up by binary search. The order of these lines therefore affects only readability,
    // not results.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_default, LAYOUT_ACTIONBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_post, LAYOUT_ACTIONBARPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge, LAYOUT_ACTIVITYBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brag_post, LAYOUT_ACTIVITYBRAGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_guide, LAYOUT_ACTIVITYDETAILGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_magazine, LAYOUT_ACTIVITYDETAILMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dictionary, LAYOUT_ACTIVITYDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // R.layout.activity_main maps to 14; getDataBinder reaches internalGetViewDataBinding0 for it
    // because (14 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_question, LAYOUT_ACTIVITYOLDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_user_common, LAYOUT_ACTIVITYOTHERUSERCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_user_profile, LAYOUT_ACTIVITYOTHERUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_album, LAYOUT_ACTIVITYPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_album_list, LAYOUT_ACTIVITYPHOTOALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_album_photo_detail, LAYOUT_ACTIVITYPHOTOALBUMPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_album_post, LAYOUT_ACTIVITYPHOTOALBUMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_common, LAYOUT_ACTIVITYPROFILECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_management, LAYOUT_ACTIVITYPROFILEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_from_hash_tag, LAYOUT_ACTIVITYSEARCHFROMHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_verify, LAYOUT_ACTIVITYSIGNUPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_block, LAYOUT_ACTIVITYUSERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_common, LAYOUT_BOTTOMSHEETCOMMON);
    // R.layout.comment maps to 41. A view inflated from it must carry the tag "layout/comment_0"
    // or the first helper throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment, LAYOUT_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_child, LAYOUT_COMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_writer_info, LAYOUT_DETAILWRITERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_writer_score, LAYOUT_DETAILWRITERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brag, LAYOUT_FRAGMENTBRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinic, LAYOUT_FRAGMENTCLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_brag, LAYOUT_FRAGMENTCOLLECTBRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_clinic, LAYOUT_FRAGMENTCOLLECTCLINIC);
    // R.layout.fragment_collect_free_board maps to 50, the last resource id whose binding comes
    // from the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_free_board, LAYOUT_FRAGMENTCOLLECTFREEBOARD);
    // R.layout.fragment_collect_guidebook maps to 51, the first resource id served by the second
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_guidebook, LAYOUT_FRAGMENTCOLLECTGUIDEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_magazine, LAYOUT_FRAGMENTCOLLECTMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_question, LAYOUT_FRAGMENTCOLLECTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_recommend, LAYOUT_FRAGMENTCOLLECTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_board, LAYOUT_FRAGMENTFREEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guidebook, LAYOUT_FRAGMENTGUIDEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazine, LAYOUT_FRAGMENTMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_myshopping, LAYOUT_FRAGMENTMYPAGEMYSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypage_profile, LAYOUT_FRAGMENTMYPAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_question, LAYOUT_FRAGMENTOLDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_user_profile, LAYOUT_FRAGMENTOTHERUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_album, LAYOUT_FRAGMENTPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_dictionary, LAYOUT_FRAGMENTSEARCHDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop, LAYOUT_FRAGMENTSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write, LAYOUT_FRAGMENTWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_complete, LAYOUT_ITEMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge, LAYOUT_ITEMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_user, LAYOUT_ITEMBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brag, LAYOUT_ITEMBRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brag_post, LAYOUT_ITEMBRAGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brag_post_modify, LAYOUT_ITEMBRAGPOSTMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinic_example, LAYOUT_ITEMCLINICEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinic_popup_main, LAYOUT_ITEMCLINICPOPUPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinic_popup_sub, LAYOUT_ITEMCLINICPOPUPSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_brag, LAYOUT_ITEMCOLLECTBRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_clinic, LAYOUT_ITEMCOLLECTCLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_clinic2, LAYOUT_ITEMCOLLECTCLINIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_free_board, LAYOUT_ITEMCOLLECTFREEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_guidebook, LAYOUT_ITEMCOLLECTGUIDEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_magazine, LAYOUT_ITEMCOLLECTMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_moyamo_tv, LAYOUT_ITEMCOLLECTMOYAMOTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_photo_album, LAYOUT_ITEMCOLLECTPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_question, LAYOUT_ITEMCOLLECTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_recommend, LAYOUT_ITEMCOLLECTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_search, LAYOUT_ITEMCURRENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_magazine_comment, LAYOUT_ITEMDETAILMAGAZINECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_other, LAYOUT_ITEMDETAILOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_board, LAYOUT_ITEMFREEBOARD);
    // R.layout.item_guide_book maps to 100. Its name uses "guide_book" while fragment_guidebook at
    // 542 does not; each tag string follows its own layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_book, LAYOUT_ITEMGUIDEBOOK);
    // R.layout.item_img_full_screen maps to 101, the first resource id served by the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_full_screen, LAYOUT_ITEMIMGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like, LAYOUT_ITEMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magazine, LAYOUT_ITEMMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mention, LAYOUT_ITEMMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moyamo_tv, LAYOUT_ITEMMOYAMOTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_page_represent_photo, LAYOUT_ITEMMYPAGEREPRESENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_old_question, LAYOUT_ITEMOLDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_old_question_2, LAYOUT_ITEMOLDQUESTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_only_image, LAYOUT_ITEMONLYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_magazine, LAYOUT_ITEMOTHERMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album, LAYOUT_ITEMPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album_edit_photo, LAYOUT_ITEMPHOTOALBUMEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album_like, LAYOUT_ITEMPHOTOALBUMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album_list_photos, LAYOUT_ITEMPHOTOALBUMLISTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album_list_writers, LAYOUT_ITEMPHOTOALBUMLISTWRITERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album_modify, LAYOUT_ITEMPHOTOALBUMMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album_photo, LAYOUT_ITEMPHOTOALBUMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album_popular_writer, LAYOUT_ITEMPHOTOALBUMPOPULARWRITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album_post, LAYOUT_ITEMPHOTOALBUMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_photos, LAYOUT_ITEMPOPULARPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_photo_album_list, LAYOUT_ITEMPOPUPPHOTOALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_photo_albums_move_copy, LAYOUT_ITEMPOPUPPHOTOALBUMSMOVECOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_emtpy, LAYOUT_ITEMQUESTIONEMTPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_mask, LAYOUT_ITEMQUESTIONMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_best_post, LAYOUT_ITEMRANKINGBESTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_best_user, LAYOUT_ITEMRANKINGBESTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_goods, LAYOUT_ITEMRANKINGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_question, LAYOUT_ITEMRANKINGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scrap, LAYOUT_ITEMSCRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_grid, LAYOUT_ITEMSEARCHGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_shop_grid, LAYOUT_ITEMSEARCHSHOPGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_blocked_user, LAYOUT_ITEMUSERBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_what_name, LAYOUT_ITEMWHATNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plant_book_item, LAYOUT_PLANTBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_badge_dialog, LAYOUT_POPUPBADGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_blind_posting, LAYOUT_POPUPBLINDPOSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_delete_photo, LAYOUT_POPUPDELETEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dormant_disable, LAYOUT_POPUPDORMANTDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_info_dialog, LAYOUT_POPUPINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_modify_photo, LAYOUT_POPUPMODIFYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_new_photo_album, LAYOUT_POPUPNEWPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_photo_album_list, LAYOUT_POPUPPHOTOALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_photo_albums_move_copy, LAYOUT_POPUPPHOTOALBUMSMOVECOPY);
    // R.layout.popup_user_block maps to 150, the last resource id served by the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_block, LAYOUT_POPUPUSERBLOCK);
    // R.layout.post_blind_posting_button maps to 151, the first of the five resource ids served by
    // the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_blind_posting_button, LAYOUT_POSTBLINDPOSTINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_dormant_button, LAYOUT_POSTDORMANTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_image_button, LAYOUT_POSTIMAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_user_block_button, LAYOUT_POSTUSERBLOCKBUTTON);
    // R.layout.recommend_link maps to 155, the last entry. A layout added after it would take 156,
    // and (156 - 1) / 50 = 3 would still route it to the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_link, LAYOUT_RECOMMENDLINK);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case accepts the view only when its tag
   * equals that layout's exact tag string, and then constructs the binding from the given
   * component and view. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received. A number with no case here falls through to the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the compile-time constants declared above. A constant whose value lies
    // in 1 to 50 but whose case sits in another helper would reach return null here instead of
    // producing a binding.
    switch(internalId) {
      // Internal number 1. A view tagged "layout/actionbar_close_0" yields an
      // ActionbarCloseBindingImpl. A view tagged "layout/actionbar_default_0" but passed with
      // R.layout.actionbar_close throws, because the layout id and the tag disagree.
      case  LAYOUT_ACTIONBARCLOSE: {
        // equals is called on the literal, not on tag. A tag that is some other object, or another
        // layout's string, therefore fails the comparison and reaches the throw instead of raising
        // a ClassCastException or NullPointerException.
        if ("layout/actionbar_close_0".equals(tag)) {
          return new ActionbarCloseBindingImpl(component, view);
        }
        // The message joins tag through string concatenation, which uses its toString. tag cannot
        // be null at this point, because getDataBinder has already thrown for a null tag before
        // calling any helper.
        throw new IllegalArgumentException("The tag for actionbar_close is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARDEFAULT: {
        if ("layout/actionbar_default_0".equals(tag)) {
          return new ActionbarDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARPOST: {
        if ("layout/actionbar_post_0".equals(tag)) {
          return new ActionbarPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actionbar_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBADGE: {
        if ("layout/activity_badge_0".equals(tag)) {
          return new ActivityBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRAGPOST: {
        if ("layout/activity_brag_post_0".equals(tag)) {
          return new ActivityBragPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brag_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTS: {
        if ("layout/activity_comments_0".equals(tag)) {
          return new ActivityCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILGUIDE: {
        if ("layout/activity_detail_guide_0".equals(tag)) {
          return new ActivityDetailGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILMAGAZINE: {
        if ("layout/activity_detail_magazine_0".equals(tag)) {
          return new ActivityDetailMagazineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_magazine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICTIONARY: {
        if ("layout/activity_dictionary_0".equals(tag)) {
          return new ActivityDictionaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILLOGIN: {
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPASSWORD: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Internal number 14. Only the exact string "layout/activity_main_0" is accepted; any other
      // tag, even one differing only in its last character, throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOLDQUESTION: {
        if ("layout/activity_old_question_0".equals(tag)) {
          return new ActivityOldQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_old_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERUSERCOMMON: {
        if ("layout/activity_other_user_common_0".equals(tag)) {
          return new ActivityOtherUserCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_user_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERUSERPROFILE: {
        if ("layout/activity_other_user_profile_0".equals(tag)) {
          return new ActivityOtherUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOALBUM: {
        if ("layout/activity_photo_album_0".equals(tag)) {
          return new ActivityPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOALBUMLIST: {
        if ("layout/activity_photo_album_list_0".equals(tag)) {
          return new ActivityPhotoAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_album_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOALBUMPHOTODETAIL: {
        if ("layout/activity_photo_album_photo_detail_0".equals(tag)) {
          return new ActivityPhotoAlbumPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_album_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOALBUMPOST: {
        if ("layout/activity_photo_album_post_0".equals(tag)) {
          return new ActivityPhotoAlbumPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_album_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOST: {
        if ("layout/activity_post_0".equals(tag)) {
          return new ActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECOMMON: {
        if ("layout/activity_profile_common_0".equals(tag)) {
          return new ActivityProfileCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEMANAGEMENT: {
        if ("layout/activity_profile_management_0".equals(tag)) {
          return new ActivityProfileManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFROMHASHTAG: {
        if ("layout/activity_search_from_hash_tag_0".equals(tag)) {
          return new ActivitySearchFromHashTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_from_hash_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPVERIFY: {
        if ("layout/activity_signup_verify_0".equals(tag)) {
          return new ActivitySignupVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBLOCK: {
        if ("layout/activity_user_block_0".equals(tag)) {
          return new ActivityUserBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCOMMON: {
        if ("layout/bottom_sheet_common_0".equals(tag)) {
          return new BottomSheetCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_common is invalid. Received: " + tag);
      }
      // Internal number 41. equals compares whole strings, so a view tagged
      // "layout/comment_child_0" does not match "layout/comment_0" here even though both begin
      // with "layout/comment".
      case  LAYOUT_COMMENT: {
        if ("layout/comment_0".equals(tag)) {
          return new CommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment is invalid. Received: " + tag);
      }
      // Internal number 42, the case for comment_child, accepting only "layout/comment_child_0".
      case  LAYOUT_COMMENTCHILD: {
        if ("layout/comment_child_0".equals(tag)) {
          return new CommentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILWRITERINFO: {
        if ("layout/detail_writer_info_0".equals(tag)) {
          return new DetailWriterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_writer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILWRITERSCORE: {
        if ("layout/detail_writer_score_0".equals(tag)) {
          return new DetailWriterScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_writer_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALL: {
        if ("layout/fragment_all_0".equals(tag)) {
          return new FragmentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRAG: {
        if ("layout/fragment_brag_0".equals(tag)) {
          return new FragmentBragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLINIC: {
        if ("layout/fragment_clinic_0".equals(tag)) {
          return new FragmentClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTBRAG: {
        if ("layout/fragment_collect_brag_0".equals(tag)) {
          return new FragmentCollectBragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_brag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTCLINIC: {
        if ("layout/fragment_collect_clinic_0".equals(tag)) {
          return new FragmentCollectClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_clinic is invalid. Received: " + tag);
      }
      // Internal number 50, the last case this helper has; the next layout in name order is
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTCOLLECTFREEBOARD: {
        if ("layout/fragment_collect_free_board_0".equals(tag)) {
          return new FragmentCollectFreeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_free_board is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder sends only 1 to 50 here, and
    // each of those has a case, so this return is hit only if a number in that range is given no
    // case.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, with the same rule as the first helper. An
   * exact tag match constructs the binding, a wrong tag throws IllegalArgumentException, and a
   * number without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal number 51, the first case of this helper, because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCOLLECTGUIDEBOOK: {
        if ("layout/fragment_collect_guidebook_0".equals(tag)) {
          return new FragmentCollectGuidebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_guidebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTMAGAZINE: {
        if ("layout/fragment_collect_magazine_0".equals(tag)) {
          return new FragmentCollectMagazineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_magazine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTQUESTION: {
        if ("layout/fragment_collect_question_0".equals(tag)) {
          return new FragmentCollectQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTRECOMMEND: {
        if ("layout/fragment_collect_recommend_0".equals(tag)) {
          return new FragmentCollectRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTS: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEBOARD: {
        if ("layout/fragment_free_board_0".equals(tag)) {
          return new FragmentFreeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEBOOK: {
        if ("layout/fragment_guidebook_0".equals(tag)) {
          return new FragmentGuidebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guidebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAGAZINE: {
        if ("layout/fragment_magazine_0".equals(tag)) {
          return new FragmentMagazineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_magazine is invalid. Received: " + tag);
      }
      // Internal number 60. Its tag "layout/fragment_my_profile_0" differs from
      // fragment_mypage_profile's tag at number 62 by the word "mypage", so the two cannot be
      // swapped.
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      // Internal number 61. The tag "layout/fragment_mypage_myshopping_0" keeps the layout name
      // exactly as written, including the joined words.
      case  LAYOUT_FRAGMENTMYPAGEMYSHOPPING: {
        if ("layout/fragment_mypage_myshopping_0".equals(tag)) {
          return new FragmentMypageMyshoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage_myshopping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGEPROFILE: {
        if ("layout/fragment_mypage_profile_0".equals(tag)) {
          return new FragmentMypageProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOLDQUESTION: {
        if ("layout/fragment_old_question_0".equals(tag)) {
          return new FragmentOldQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERUSERPROFILE: {
        if ("layout/fragment_other_user_profile_0".equals(tag)) {
          return new FragmentOtherUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOALBUM: {
        if ("layout/fragment_photo_album_0".equals(tag)) {
          return new FragmentPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHDICTIONARY: {
        if ("layout/fragment_search_dictionary_0".equals(tag)) {
          return new FragmentSearchDictionaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_dictionary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSHOP: {
        if ("layout/fragment_search_shop_0".equals(tag)) {
          return new FragmentSearchShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUSER: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTV: {
        if ("layout/fragment_tv_0".equals(tag)) {
          return new FragmentTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRITE: {
        if ("layout/fragment_write_0".equals(tag)) {
          return new FragmentWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write is invalid. Received: " + tag);
      }
      // Internal number 75, the first "item_" layout. (75 - 1) / 50 = 1, so it stays in this
      // helper with the last fragment layouts.
      case  LAYOUT_ITEMAUTOCOMPLETE: {
        if ("layout/item_auto_complete_0".equals(tag)) {
          return new ItemAutoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGE: {
        if ("layout/item_badge_0".equals(tag)) {
          return new ItemBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKUSER: {
        if ("layout/item_block_user_0".equals(tag)) {
          return new ItemBlockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRAG: {
        if ("layout/item_brag_0".equals(tag)) {
          return new ItemBragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRAGPOST: {
        if ("layout/item_brag_post_0".equals(tag)) {
          return new ItemBragPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brag_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRAGPOSTMODIFY: {
        if ("layout/item_brag_post_modify_0".equals(tag)) {
          return new ItemBragPostModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brag_post_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSEL: {
        if ("layout/item_carousel_0".equals(tag)) {
          return new ItemCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLINICEXAMPLE: {
        if ("layout/item_clinic_example_0".equals(tag)) {
          return new ItemClinicExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLINICPOPUPMAIN: {
        if ("layout/item_clinic_popup_main_0".equals(tag)) {
          return new ItemClinicPopupMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_popup_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLINICPOPUPSUB: {
        if ("layout/item_clinic_popup_sub_0".equals(tag)) {
          return new ItemClinicPopupSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinic_popup_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTBRAG: {
        if ("layout/item_collect_brag_0".equals(tag)) {
          return new ItemCollectBragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_brag is invalid. Received: " + tag);
      }
      // Internal number 86 accepts only "layout/item_collect_clinic_0". A view from
      // item_collect_clinic2 carries "layout/item_collect_clinic2_0" and would throw here if
      // passed with this layout id.
      case  LAYOUT_ITEMCOLLECTCLINIC: {
        if ("layout/item_collect_clinic_0".equals(tag)) {
          return new ItemCollectClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_clinic is invalid. Received: " + tag);
      }
      // Internal number 87. The digit comes before the "_0" suffix in the tag,
      // "layout/item_collect_clinic2_0", exactly as it sits in the layout name.
      case  LAYOUT_ITEMCOLLECTCLINIC2: {
        if ("layout/item_collect_clinic2_0".equals(tag)) {
          return new ItemCollectClinic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_clinic2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTFREEBOARD: {
        if ("layout/item_collect_free_board_0".equals(tag)) {
          return new ItemCollectFreeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_free_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTGUIDEBOOK: {
        if ("layout/item_collect_guidebook_0".equals(tag)) {
          return new ItemCollectGuidebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_guidebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTMAGAZINE: {
        if ("layout/item_collect_magazine_0".equals(tag)) {
          return new ItemCollectMagazineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_magazine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTMOYAMOTV: {
        if ("layout/item_collect_moyamo_tv_0".equals(tag)) {
          return new ItemCollectMoyamoTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_moyamo_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTPHOTOALBUM: {
        if ("layout/item_collect_photo_album_0".equals(tag)) {
          return new ItemCollectPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTQUESTION: {
        if ("layout/item_collect_question_0".equals(tag)) {
          return new ItemCollectQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTRECOMMEND: {
        if ("layout/item_collect_recommend_0".equals(tag)) {
          return new ItemCollectRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENTSEARCH: {
        if ("layout/item_current_search_0".equals(tag)) {
          return new ItemCurrentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILMAGAZINECOMMENT: {
        if ("layout/item_detail_magazine_comment_0".equals(tag)) {
          return new ItemDetailMagazineCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_magazine_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILOTHER: {
        if ("layout/item_detail_other_0".equals(tag)) {
          return new ItemDetailOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEBOARD: {
        if ("layout/item_free_board_0".equals(tag)) {
          return new ItemFreeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_board is invalid. Received: " + tag);
      }
      // Internal number 100, the last case of this helper, because (100 - 1) / 50 = 1.
      case  LAYOUT_ITEMGUIDEBOOK: {
        if ("layout/item_guide_book_0".equals(tag)) {
          return new ItemGuideBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_book is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. Every number from 51 to 100 has one, so
    // getDataBinder's routing reaches this line only if a case goes missing.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150, with the same rule as the other helpers. An
   * exact tag match constructs the binding, a wrong tag throws IllegalArgumentException, and a
   * number without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal number 101, the first case of this helper, because (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMIMGFULLSCREEN: {
        if ("layout/item_img_full_screen_0".equals(tag)) {
          return new ItemImgFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKE: {
        if ("layout/item_like_0".equals(tag)) {
          return new ItemLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAGAZINE: {
        if ("layout/item_magazine_0".equals(tag)) {
          return new ItemMagazineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_magazine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENTION: {
        if ("layout/item_mention_0".equals(tag)) {
          return new ItemMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINE: {
        if ("layout/item_mine_0".equals(tag)) {
          return new ItemMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOYAMOTV: {
        if ("layout/item_moyamo_tv_0".equals(tag)) {
          return new ItemMoyamoTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moyamo_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPAGEREPRESENTPHOTO: {
        if ("layout/item_my_page_represent_photo_0".equals(tag)) {
          return new ItemMyPageRepresentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_page_represent_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Internal number 109 accepts "layout/item_old_question_0" only. A view from
      // item_old_question_2 would fail here, because its tag carries the extra "_2".
      case  LAYOUT_ITEMOLDQUESTION: {
        if ("layout/item_old_question_0".equals(tag)) {
          return new ItemOldQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_old_question is invalid. Received: " + tag);
      }
      // Internal number 110. The tag "layout/item_old_question_2_0" holds both the layout name's
      // own "_2" and the trailing "_0", and both are required for the match.
      case  LAYOUT_ITEMOLDQUESTION2: {
        if ("layout/item_old_question_2_0".equals(tag)) {
          return new ItemOldQuestion2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_old_question_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLYIMAGE: {
        if ("layout/item_only_image_0".equals(tag)) {
          return new ItemOnlyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_only_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERMAGAZINE: {
        if ("layout/item_other_magazine_0".equals(tag)) {
          return new ItemOtherMagazineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_magazine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUM: {
        if ("layout/item_photo_album_0".equals(tag)) {
          return new ItemPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUMEDITPHOTO: {
        if ("layout/item_photo_album_edit_photo_0".equals(tag)) {
          return new ItemPhotoAlbumEditPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album_edit_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUMLIKE: {
        if ("layout/item_photo_album_like_0".equals(tag)) {
          return new ItemPhotoAlbumLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUMLISTPHOTOS: {
        if ("layout/item_photo_album_list_photos_0".equals(tag)) {
          return new ItemPhotoAlbumListPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album_list_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUMLISTWRITERS: {
        if ("layout/item_photo_album_list_writers_0".equals(tag)) {
          return new ItemPhotoAlbumListWritersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album_list_writers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUMMODIFY: {
        if ("layout/item_photo_album_modify_0".equals(tag)) {
          return new ItemPhotoAlbumModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUMPHOTO: {
        if ("layout/item_photo_album_photo_0".equals(tag)) {
          return new ItemPhotoAlbumPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUMPOPULARWRITER: {
        if ("layout/item_photo_album_popular_writer_0".equals(tag)) {
          return new ItemPhotoAlbumPopularWriterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album_popular_writer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUMPOST: {
        if ("layout/item_photo_album_post_0".equals(tag)) {
          return new ItemPhotoAlbumPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARPHOTOS: {
        if ("layout/item_popular_photos_0".equals(tag)) {
          return new ItemPopularPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPPHOTOALBUMLIST: {
        if ("layout/item_popup_photo_album_list_0".equals(tag)) {
          return new ItemPopupPhotoAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_photo_album_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPPHOTOALBUMSMOVECOPY: {
        if ("layout/item_popup_photo_albums_move_copy_0".equals(tag)) {
          return new ItemPopupPhotoAlbumsMoveCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_photo_albums_move_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOST: {
        if ("layout/item_post_0".equals(tag)) {
          return new ItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION: {
        if ("layout/item_question_0".equals(tag)) {
          return new ItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      // Internal number 128. The tag literal, the constant and the binding class all use the
      // spelling "emtpy", matching the layout resource name.
      case  LAYOUT_ITEMQUESTIONEMTPY: {
        if ("layout/item_question_emtpy_0".equals(tag)) {
          return new ItemQuestionEmtpyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_emtpy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONMASK: {
        if ("layout/item_question_mask_0".equals(tag)) {
          return new ItemQuestionMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_mask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGBESTPOST: {
        if ("layout/item_ranking_best_post_0".equals(tag)) {
          return new ItemRankingBestPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_best_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGBESTUSER: {
        if ("layout/item_ranking_best_user_0".equals(tag)) {
          return new ItemRankingBestUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_best_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGGOODS: {
        if ("layout/item_ranking_goods_0".equals(tag)) {
          return new ItemRankingGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGQUESTION: {
        if ("layout/item_ranking_question_0".equals(tag)) {
          return new ItemRankingQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCRAP: {
        if ("layout/item_scrap_0".equals(tag)) {
          return new ItemScrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scrap is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHGRID: {
        if ("layout/item_search_grid_0".equals(tag)) {
          return new ItemSearchGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSHOPGRID: {
        if ("layout/item_search_shop_grid_0".equals(tag)) {
          return new ItemSearchShopGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_shop_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERBLOCKEDUSER: {
        if ("layout/item_user_blocked_user_0".equals(tag)) {
          return new ItemUserBlockedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_blocked_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHATNAME: {
        if ("layout/item_what_name_0".equals(tag)) {
          return new ItemWhatNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_what_name is invalid. Received: " + tag);
      }
      // Internal number 140, the only layout whose name does not start with one of the prefixes
      // actionbar, activity, fragment, item, popup or post. Its tag is "layout/plant_book_item_0".
      case  LAYOUT_PLANTBOOKITEM: {
        if ("layout/plant_book_item_0".equals(tag)) {
          return new PlantBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plant_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBADGEDIALOG: {
        if ("layout/popup_badge_dialog_0".equals(tag)) {
          return new PopupBadgeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_badge_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBLINDPOSTING: {
        if ("layout/popup_blind_posting_0".equals(tag)) {
          return new PopupBlindPostingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_blind_posting is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDELETEPHOTO: {
        if ("layout/popup_delete_photo_0".equals(tag)) {
          return new PopupDeletePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_delete_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDORMANTDISABLE: {
        if ("layout/popup_dormant_disable_0".equals(tag)) {
          return new PopupDormantDisableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dormant_disable is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINFODIALOG: {
        if ("layout/popup_info_dialog_0".equals(tag)) {
          return new PopupInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMODIFYPHOTO: {
        if ("layout/popup_modify_photo_0".equals(tag)) {
          return new PopupModifyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_modify_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPNEWPHOTOALBUM: {
        if ("layout/popup_new_photo_album_0".equals(tag)) {
          return new PopupNewPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_new_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPHOTOALBUMLIST: {
        if ("layout/popup_photo_album_list_0".equals(tag)) {
          return new PopupPhotoAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_photo_album_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPHOTOALBUMSMOVECOPY: {
        if ("layout/popup_photo_albums_move_copy_0".equals(tag)) {
          return new PopupPhotoAlbumsMoveCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_photo_albums_move_copy is invalid. Received: " + tag);
      }
      // Internal number 150, the last case of this helper, because (150 - 1) / 50 = 2.
      case  LAYOUT_POPUPUSERBLOCK: {
        if ("layout/popup_user_block_0".equals(tag)) {
          return new PopupUserBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_block is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. Every number from 101 to 150 has one, so
    // this return signals a missing case rather than an unknown layout.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 155, the short final block. It follows the same
   * tag rule as the other three helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal number 151, the first case of this helper, because (151 - 1) / 50 = 3.
      case  LAYOUT_POSTBLINDPOSTINGBUTTON: {
        if ("layout/post_blind_posting_button_0".equals(tag)) {
          return new PostBlindPostingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_blind_posting_button is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTDORMANTBUTTON: {
        if ("layout/post_dormant_button_0".equals(tag)) {
          return new PostDormantButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_dormant_button is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTIMAGEBUTTON: {
        if ("layout/post_image_button_0".equals(tag)) {
          return new PostImageButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_image_button is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTUSERBLOCKBUTTON: {
        if ("layout/post_user_block_button_0".equals(tag)) {
          return new PostUserBlockButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_user_block_button is invalid. Received: " + tag);
      }
      // Internal number 155, the last layout. Its tag is "layout/recommend_link_0".
      case  LAYOUT_RECOMMENDLINK: {
        if ("layout/recommend_link_0".equals(tag)) {
          return new RecommendLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_link is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. Numbers 156 to 200 would also be routed
    // here, since (200 - 1) / 50 = 3, and would return null until cases for them are added.
    return null;
  }

  /**
   * Turns an R.layout id and the root view inflated from it into a binding. It resolves the
   * internal number, insists on a non-null tag, then delegates to the helper for that number's
   * block of 50. Layout ids this mapper does not know return null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, and no real layout is numbered 0, so this
    // single lookup also tells known ids from unknown ones.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known layouts, so an unknown layout id returns null even when the
    // view has no tag at all.
    if(internalId > 0) {
        Object tag = view.getTag();
        // A missing tag fails here with a RuntimeException before any helper runs. This is also
        // why the helpers can put tag into their messages without a null check.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // layouts are split into groups of 50 per helper method
        switch((internalId - 1) / 50) {
            // Block 0 covers internal numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
            case 0: {
                return internalGetViewDataBinding0(component, view, internalId, tag);
            }
            // Block 1 covers 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
            case 1: {
                return internalGetViewDataBinding1(component, view, internalId, tag);
            }
            // Block 2 covers 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
            case 2: {
                return internalGetViewDataBinding2(component, view, internalId, tag);
            }
            // Block 3 covers 151 to 155 in the table as it stands: (151 - 1) / 50 = 3 and (155 -
            // 1) / 50 = 3.
            case 3: {
                return internalGetViewDataBinding3(component, view, internalId, tag);
            }
        }
        // Only numbers above 200 would give a block past 3. Every value in the table is between 1
        // and 155, so this line is not reached unless such a number is added without a new helper.
        return null;
    }
    // Layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP end here, returning null as the sign that
    // this mapper has no binding for them.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It validates the input the same way as the
   * single-view method, but with the present tables every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
       return null;
    }
    // Uses the same table and the same 0-for-unknown rule as the single-view getDataBinder.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked, and only for a known layout. A null tag there throws
      // the same RuntimeException as the single-view method.
      if(views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper is built from several views, so a known layout with a tagged first
    // view and an unknown layout both return null.
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to the R.layout resource id it was inflated from. For
   * example, "layout/item_like_0" returns R.layout.item_like.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched, so InnerLayoutIdLookup is not even initialized
    // for it.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initializer, which fills all
    // 155 entries. Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the HashMap. The null check returns 0 instead of unboxing
    // null, which would throw NullPointerException. 0 is the same "not found" value that the
    // layout-number lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name; for example, 10 gives "data" and 40 gives "viewModel". Ids
   * outside 0 to 41 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so a negative id or 42 and above yields null
    // rather than an exception. The first call initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three library packages that belong next to this one. Each call builds a
   * new list and new mapper instances rather than reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list order is the add order: the base adapters mapper first, then the Epoxy mapper, then
    // the TedImagePicker mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class: its static table is built on first access, which is the first
   * convertBrIdToString call, not when DataBinderMapperImpl itself loads. Mappers that never
   * convert ids never pay for filling it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 42 entries, the ids 0 through 41 filled below. Ids are dense, so the id equals the
     * entry's position in the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
        // Id 0 maps to "_all", the only name here with a leading underscore; every other id from 1
        // to 41 maps to a variable name.
        sKeys.put(0, "_all");
        sKeys.put(1, "album");
        sKeys.put(2, "background");
        sKeys.put(3, "buttonBackground");
        sKeys.put(4, "buttonDrawableOnly");
        sKeys.put(5, "buttonGravity");
        sKeys.put(6, "buttonText");
        sKeys.put(7, "buttonTextColor");
        sKeys.put(8, "comment");
        sKeys.put(9, "common");
        sKeys.put(10, "data");
        sKeys.put(11, "date");
        sKeys.put(12, "des");
        sKeys.put(13, "duration");
        sKeys.put(14, "imageCountFormat");
        sKeys.put(15, "isAlbumOpened");
        sKeys.put(16, "isOpened");
        sKeys.put(17, "isSelected");
        sKeys.put(18, "items");
        sKeys.put(19, "levelImage");
        sKeys.put(20, "like");
        sKeys.put(21, "media");
        sKeys.put(22, "mediaCountText");
        sKeys.put(23, "name");
        sKeys.put(24, "nickname");
        sKeys.put(25, "profile");
        sKeys.put(26, "read");
        sKeys.put(27, "selectType");
        sKeys.put(28, "selectedAlbum");
        sKeys.put(29, "selectedNumber");
        sKeys.put(30, "showButton");
        sKeys.put(31, "showDuration");
        sKeys.put(32, "showZoom");
        sKeys.put(33, "text");
        sKeys.put(34, "textColor");
        sKeys.put(35, "textString");
        sKeys.put(36, "thumbnail");
        sKeys.put(37, "title");
        sKeys.put(38, "uri");
        sKeys.put(39, "userId");
        // Id 40 gives "viewModel". The next id, 41, holds a different string, and each id returns
        // only its own entry.
        sKeys.put(40, "viewModel");
        sKeys.put(41, "viewModesl");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. It follows the same first-access
   * initialization as InnerBrLookup, so the 155 string keys are created only when a non-null tag
   * is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 155 gives a table of 256 buckets with a resize threshold of 192 at
     * the default load factor of 0.75. All 155 puts therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(155);

    static {
        // Each key must equal, character for character, the tag literal that the matching helper
        // case compares against. If the two drift apart, getLayoutId and getDataBinder disagree
        // about the same view.
        sKeys.put("layout/actionbar_close_0", com.qualevel.moyamo.R.layout.actionbar_close);
        sKeys.put("layout/actionbar_default_0", com.qualevel.moyamo.R.layout.actionbar_default);
        sKeys.put("layout/actionbar_post_0", com.qualevel.moyamo.R.layout.actionbar_post);
        sKeys.put("layout/activity_badge_0", com.qualevel.moyamo.R.layout.activity_badge);
        sKeys.put("layout/activity_brag_post_0", com.qualevel.moyamo.R.layout.activity_brag_post);
        sKeys.put("layout/activity_comments_0", com.qualevel.moyamo.R.layout.activity_comments);
        sKeys.put("layout/activity_detail_0", com.qualevel.moyamo.R.layout.activity_detail);
        sKeys.put("layout/activity_detail_guide_0", com.qualevel.moyamo.R.layout.activity_detail_guide);
        sKeys.put("layout/activity_detail_magazine_0", com.qualevel.moyamo.R.layout.activity_detail_magazine);
        sKeys.put("layout/activity_dictionary_0", com.qualevel.moyamo.R.layout.activity_dictionary);
        sKeys.put("layout/activity_email_login_0", com.qualevel.moyamo.R.layout.activity_email_login);
        sKeys.put("layout/activity_find_password_0", com.qualevel.moyamo.R.layout.activity_find_password);
        sKeys.put("layout/activity_login_0", com.qualevel.moyamo.R.layout.activity_login);
        sKeys.put("layout/activity_main_0", com.qualevel.moyamo.R.layout.activity_main);
        sKeys.put("layout/activity_my_profile_0", com.qualevel.moyamo.R.layout.activity_my_profile);
        sKeys.put("layout/activity_notification_0", com.qualevel.moyamo.R.layout.activity_notification);
        sKeys.put("layout/activity_notification_setting_0", com.qualevel.moyamo.R.layout.activity_notification_setting);
        sKeys.put("layout/activity_old_question_0", com.qualevel.moyamo.R.layout.activity_old_question);
        sKeys.put("layout/activity_other_user_common_0", com.qualevel.moyamo.R.layout.activity_other_user_common);
        sKeys.put("layout/activity_other_user_profile_0", com.qualevel.moyamo.R.layout.activity_other_user_profile);
        sKeys.put("layout/activity_phone_login_0", com.qualevel.moyamo.R.layout.activity_phone_login);
        sKeys.put("layout/activity_photo_album_0", com.qualevel.moyamo.R.layout.activity_photo_album);
        sKeys.put("layout/activity_photo_album_list_0", com.qualevel.moyamo.R.layout.activity_photo_album_list);
        sKeys.put("layout/activity_photo_album_photo_detail_0", com.qualevel.moyamo.R.layout.activity_photo_album_photo_detail);
        sKeys.put("layout/activity_photo_album_post_0", com.qualevel.moyamo.R.layout.activity_photo_album_post);
        sKeys.put("layout/activity_post_0", com.qualevel.moyamo.R.layout.activity_post);
        sKeys.put("layout/activity_profile_common_0", com.qualevel.moyamo.R.layout.activity_profile_common);
        sKeys.put("layout/activity_profile_management_0", com.qualevel.moyamo.R.layout.activity_profile_management);
        sKeys.put("layout/activity_report_0", com.qualevel.moyamo.R.layout.activity_report);
        sKeys.put("layout/activity_search_0", com.qualevel.moyamo.R.layout.activity_search);
        sKeys.put("layout/activity_search_from_hash_tag_0", com.qualevel.moyamo.R.layout.activity_search_from_hash_tag);
        sKeys.put("layout/activity_setting_0", com.qualevel.moyamo.R.layout.activity_setting);
        sKeys.put("layout/activity_shop_0", com.qualevel.moyamo.R.layout.activity_shop);
        sKeys.put("layout/activity_signup_0", com.qualevel.moyamo.R.layout.activity_signup);
        sKeys.put("layout/activity_signup_verify_0", com.qualevel.moyamo.R.layout.activity_signup_verify);
        sKeys.put("layout/activity_splash_0", com.qualevel.moyamo.R.layout.activity_splash);
        sKeys.put("layout/activity_user_block_0", com.qualevel.moyamo.R.layout.activity_user_block);
        sKeys.put("layout/activity_web_view_0", com.qualevel.moyamo.R.layout.activity_web_view);
        sKeys.put("layout/activity_welcome_0", com.qualevel.moyamo.R.layout.activity_welcome);
        sKeys.put("layout/bottom_sheet_common_0", com.qualevel.moyamo.R.layout.bottom_sheet_common);
        // "layout/comment_0" maps to R.layout.comment, the inverse of the tag check in the case
        // for internal number 41.
        sKeys.put("layout/comment_0", com.qualevel.moyamo.R.layout.comment);
        sKeys.put("layout/comment_child_0", com.qualevel.moyamo.R.layout.comment_child);
        sKeys.put("layout/detail_writer_info_0", com.qualevel.moyamo.R.layout.detail_writer_info);
        sKeys.put("layout/detail_writer_score_0", com.qualevel.moyamo.R.layout.detail_writer_score);
        sKeys.put("layout/fragment_all_0", com.qualevel.moyamo.R.layout.fragment_all);
        sKeys.put("layout/fragment_brag_0", com.qualevel.moyamo.R.layout.fragment_brag);
        sKeys.put("layout/fragment_clinic_0", com.qualevel.moyamo.R.layout.fragment_clinic);
        sKeys.put("layout/fragment_collect_brag_0", com.qualevel.moyamo.R.layout.fragment_collect_brag);
        sKeys.put("layout/fragment_collect_clinic_0", com.qualevel.moyamo.R.layout.fragment_collect_clinic);
        sKeys.put("layout/fragment_collect_free_board_0", com.qualevel.moyamo.R.layout.fragment_collect_free_board);
        sKeys.put("layout/fragment_collect_guidebook_0", com.qualevel.moyamo.R.layout.fragment_collect_guidebook);
        sKeys.put("layout/fragment_collect_magazine_0", com.qualevel.moyamo.R.layout.fragment_collect_magazine);
        sKeys.put("layout/fragment_collect_question_0", com.qualevel.moyamo.R.layout.fragment_collect_question);
        sKeys.put("layout/fragment_collect_recommend_0", com.qualevel.moyamo.R.layout.fragment_collect_recommend);
        sKeys.put("layout/fragment_comments_0", com.qualevel.moyamo.R.layout.fragment_comments);
        sKeys.put("layout/fragment_free_board_0", com.qualevel.moyamo.R.layout.fragment_free_board);
        sKeys.put("layout/fragment_guidebook_0", com.qualevel.moyamo.R.layout.fragment_guidebook);
        sKeys.put("layout/fragment_home_0", com.qualevel.moyamo.R.layout.fragment_home);
        sKeys.put("layout/fragment_magazine_0", com.qualevel.moyamo.R.layout.fragment_magazine);
        sKeys.put("layout/fragment_my_profile_0", com.qualevel.moyamo.R.layout.fragment_my_profile);
        sKeys.put("layout/fragment_mypage_myshopping_0", com.qualevel.moyamo.R.layout.fragment_mypage_myshopping);
        sKeys.put("layout/fragment_mypage_profile_0", com.qualevel.moyamo.R.layout.fragment_mypage_profile);
        sKeys.put("layout/fragment_old_question_0", com.qualevel.moyamo.R.layout.fragment_old_question);
        sKeys.put("layout/fragment_other_user_profile_0", com.qualevel.moyamo.R.layout.fragment_other_user_profile);
        sKeys.put("layout/fragment_photo_album_0", com.qualevel.moyamo.R.layout.fragment_photo_album);
        sKeys.put("layout/fragment_question_0", com.qualevel.moyamo.R.layout.fragment_question);
        sKeys.put("layout/fragment_rank_0", com.qualevel.moyamo.R.layout.fragment_rank);
        sKeys.put("layout/fragment_search_0", com.qualevel.moyamo.R.layout.fragment_search);
        sKeys.put("layout/fragment_search_dictionary_0", com.qualevel.moyamo.R.layout.fragment_search_dictionary);
        sKeys.put("layout/fragment_search_shop_0", com.qualevel.moyamo.R.layout.fragment_search_shop);
        sKeys.put("layout/fragment_search_user_0", com.qualevel.moyamo.R.layout.fragment_search_user);
        sKeys.put("layout/fragment_shop_0", com.qualevel.moyamo.R.layout.fragment_shop);
        sKeys.put("layout/fragment_tv_0", com.qualevel.moyamo.R.layout.fragment_tv);
        sKeys.put("layout/fragment_write_0", com.qualevel.moyamo.R.layout.fragment_write);
        sKeys.put("layout/item_auto_complete_0", com.qualevel.moyamo.R.layout.item_auto_complete);
        sKeys.put("layout/item_badge_0", com.qualevel.moyamo.R.layout.item_badge);
        sKeys.put("layout/item_block_user_0", com.qualevel.moyamo.R.layout.item_block_user);
        sKeys.put("layout/item_brag_0", com.qualevel.moyamo.R.layout.item_brag);
        sKeys.put("layout/item_brag_post_0", com.qualevel.moyamo.R.layout.item_brag_post);
        sKeys.put("layout/item_brag_post_modify_0", com.qualevel.moyamo.R.layout.item_brag_post_modify);
        sKeys.put("layout/item_carousel_0", com.qualevel.moyamo.R.layout.item_carousel);
        sKeys.put("layout/item_clinic_example_0", com.qualevel.moyamo.R.layout.item_clinic_example);
        sKeys.put("layout/item_clinic_popup_main_0", com.qualevel.moyamo.R.layout.item_clinic_popup_main);
        sKeys.put("layout/item_clinic_popup_sub_0", com.qualevel.moyamo.R.layout.item_clinic_popup_sub);
        sKeys.put("layout/item_collect_brag_0", com.qualevel.moyamo.R.layout.item_collect_brag);
        sKeys.put("layout/item_collect_clinic_0", com.qualevel.moyamo.R.layout.item_collect_clinic);
        // "layout/item_collect_clinic2_0" and "layout/item_collect_clinic_0" are separate keys, so
        // each tag resolves to its own layout id.
        sKeys.put("layout/item_collect_clinic2_0", com.qualevel.moyamo.R.layout.item_collect_clinic2);
        sKeys.put("layout/item_collect_free_board_0", com.qualevel.moyamo.R.layout.item_collect_free_board);
        sKeys.put("layout/item_collect_guidebook_0", com.qualevel.moyamo.R.layout.item_collect_guidebook);
        sKeys.put("layout/item_collect_magazine_0", com.qualevel.moyamo.R.layout.item_collect_magazine);
        sKeys.put("layout/item_collect_moyamo_tv_0", com.qualevel.moyamo.R.layout.item_collect_moyamo_tv);
        sKeys.put("layout/item_collect_photo_album_0", com.qualevel.moyamo.R.layout.item_collect_photo_album);
        sKeys.put("layout/item_collect_question_0", com.qualevel.moyamo.R.layout.item_collect_question);
        sKeys.put("layout/item_collect_recommend_0", com.qualevel.moyamo.R.layout.item_collect_recommend);
        sKeys.put("layout/item_current_search_0", com.qualevel.moyamo.R.layout.item_current_search);
        sKeys.put("layout/item_detail_magazine_comment_0", com.qualevel.moyamo.R.layout.item_detail_magazine_comment);
        sKeys.put("layout/item_detail_other_0", com.qualevel.moyamo.R.layout.item_detail_other);
        sKeys.put("layout/item_empty_0", com.qualevel.moyamo.R.layout.item_empty);
        sKeys.put("layout/item_free_board_0", com.qualevel.moyamo.R.layout.item_free_board);
        sKeys.put("layout/item_guide_book_0", com.qualevel.moyamo.R.layout.item_guide_book);
        sKeys.put("layout/item_img_full_screen_0", com.qualevel.moyamo.R.layout.item_img_full_screen);
        sKeys.put("layout/item_like_0", com.qualevel.moyamo.R.layout.item_like);
        sKeys.put("layout/item_magazine_0", com.qualevel.moyamo.R.layout.item_magazine);
        sKeys.put("layout/item_mention_0", com.qualevel.moyamo.R.layout.item_mention);
        sKeys.put("layout/item_mine_0", com.qualevel.moyamo.R.layout.item_mine);
        sKeys.put("layout/item_moyamo_tv_0", com.qualevel.moyamo.R.layout.item_moyamo_tv);
        sKeys.put("layout/item_my_page_represent_photo_0", com.qualevel.moyamo.R.layout.item_my_page_represent_photo);
        sKeys.put("layout/item_notification_0", com.qualevel.moyamo.R.layout.item_notification);
        sKeys.put("layout/item_old_question_0", com.qualevel.moyamo.R.layout.item_old_question);
        // "layout/item_old_question_2_0" maps to R.layout.item_old_question_2. The extra "_2"
        // keeps it apart from the key for item_old_question on the line above.
        sKeys.put("layout/item_old_question_2_0", com.qualevel.moyamo.R.layout.item_old_question_2);
        sKeys.put("layout/item_only_image_0", com.qualevel.moyamo.R.layout.item_only_image);
        sKeys.put("layout/item_other_magazine_0", com.qualevel.moyamo.R.layout.item_other_magazine);
        sKeys.put("layout/item_photo_album_0", com.qualevel.moyamo.R.layout.item_photo_album);
        sKeys.put("layout/item_photo_album_edit_photo_0", com.qualevel.moyamo.R.layout.item_photo_album_edit_photo);
        sKeys.put("layout/item_photo_album_like_0", com.qualevel.moyamo.R.layout.item_photo_album_like);
        sKeys.put("layout/item_photo_album_list_photos_0", com.qualevel.moyamo.R.layout.item_photo_album_list_photos);
        sKeys.put("layout/item_photo_album_list_writers_0", com.qualevel.moyamo.R.layout.item_photo_album_list_writers);
        sKeys.put("layout/item_photo_album_modify_0", com.qualevel.moyamo.R.layout.item_photo_album_modify);
        sKeys.put("layout/item_photo_album_photo_0", com.qualevel.moyamo.R.layout.item_photo_album_photo);
        sKeys.put("layout/item_photo_album_popular_writer_0", com.qualevel.moyamo.R.layout.item_photo_album_popular_writer);
        sKeys.put("layout/item_photo_album_post_0", com.qualevel.moyamo.R.layout.item_photo_album_post);
        sKeys.put("layout/item_popular_photos_0", com.qualevel.moyamo.R.layout.item_popular_photos);
        sKeys.put("layout/item_popup_photo_album_list_0", com.qualevel.moyamo.R.layout.item_popup_photo_album_list);
        sKeys.put("layout/item_popup_photo_albums_move_copy_0", com.qualevel.moyamo.R.layout.item_popup_photo_albums_move_copy);
        sKeys.put("layout/item_post_0", com.qualevel.moyamo.R.layout.item_post);
        sKeys.put("layout/item_profile_0", com.qualevel.moyamo.R.layout.item_profile);
        sKeys.put("layout/item_question_0", com.qualevel.moyamo.R.layout.item_question);
        // The key keeps the "emtpy" spelling of the layout name, matching the literal in the
        // helper case for internal number 128.
        sKeys.put("layout/item_question_emtpy_0", com.qualevel.moyamo.R.layout.item_question_emtpy);
        sKeys.put("layout/item_question_mask_0", com.qualevel.moyamo.R.layout.item_question_mask);
        sKeys.put("layout/item_ranking_best_post_0", com.qualevel.moyamo.R.layout.item_ranking_best_post);
        sKeys.put("layout/item_ranking_best_user_0", com.qualevel.moyamo.R.layout.item_ranking_best_user);
        sKeys.put("layout/item_ranking_goods_0", com.qualevel.moyamo.R.layout.item_ranking_goods);
        sKeys.put("layout/item_ranking_question_0", com.qualevel.moyamo.R.layout.item_ranking_question);
        sKeys.put("layout/item_scrap_0", com.qualevel.moyamo.R.layout.item_scrap);
        sKeys.put("layout/item_search_grid_0", com.qualevel.moyamo.R.layout.item_search_grid);
        sKeys.put("layout/item_search_shop_grid_0", com.qualevel.moyamo.R.layout.item_search_shop_grid);
        sKeys.put("layout/item_search_user_0", com.qualevel.moyamo.R.layout.item_search_user);
        sKeys.put("layout/item_user_blocked_user_0", com.qualevel.moyamo.R.layout.item_user_blocked_user);
        sKeys.put("layout/item_what_name_0", com.qualevel.moyamo.R.layout.item_what_name);
        sKeys.put("layout/plant_book_item_0", com.qualevel.moyamo.R.layout.plant_book_item);
        sKeys.put("layout/popup_badge_dialog_0", com.qualevel.moyamo.R.layout.popup_badge_dialog);
        sKeys.put("layout/popup_blind_posting_0", com.qualevel.moyamo.R.layout.popup_blind_posting);
        sKeys.put("layout/popup_delete_photo_0", com.qualevel.moyamo.R.layout.popup_delete_photo);
        sKeys.put("layout/popup_dormant_disable_0", com.qualevel.moyamo.R.layout.popup_dormant_disable);
        sKeys.put("layout/popup_info_dialog_0", com.qualevel.moyamo.R.layout.popup_info_dialog);
        sKeys.put("layout/popup_modify_photo_0", com.qualevel.moyamo.R.layout.popup_modify_photo);
        sKeys.put("layout/popup_new_photo_album_0", com.qualevel.moyamo.R.layout.popup_new_photo_album);
        sKeys.put("layout/popup_photo_album_list_0", com.qualevel.moyamo.R.layout.popup_photo_album_list);
        sKeys.put("layout/popup_photo_albums_move_copy_0", com.qualevel.moyamo.R.layout.popup_photo_albums_move_copy);
        sKeys.put("layout/popup_user_block_0", com.qualevel.moyamo.R.layout.popup_user_block);
        sKeys.put("layout/post_blind_posting_button_0", com.qualevel.moyamo.R.layout.post_blind_posting_button);
        sKeys.put("layout/post_dormant_button_0", com.qualevel.moyamo.R.layout.post_dormant_button);
        sKeys.put("layout/post_image_button_0", com.qualevel.moyamo.R.layout.post_image_button);
        sKeys.put("layout/post_user_block_button_0", com.qualevel.moyamo.R.layout.post_user_block_button);
        // The last of the 155 keys, "layout/recommend_link_0". Its count matches the number table,
        // so every layout there also has a tag entry here.
        sKeys.put("layout/recommend_link_0", com.qualevel.moyamo.R.layout.recommend_link);
    }
  }
}
