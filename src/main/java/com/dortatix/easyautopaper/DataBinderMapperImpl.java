/*
 * Maps the layout resource ids and root-view tags of this module's data-bound layouts to their
 * binding classes. A resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local id
 * from 1 to 30. The switch in getDataBinder then checks the root view's tag against one exact
 * expected string and builds the matching binding; an id outside the table yields null.
 * getLayoutId works the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every lookup table is static,
 * filled once in a static initializer and only read afterwards.
 */
package com.dortatix.easyautopaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortatix.easyautopaper.databinding.ActivityDashBoardBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityForgetPasswordBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityInstituteImageBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityInstituteUpdateBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityLoginBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityMyPaperBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityPdfViewrBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityPrivacyPolicyBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityProfileBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivitySignUpBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivitySplashBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivitySubscriptionBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityTutorialBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityUpdatePasswordBindingImpl;
import com.dortatix.easyautopaper.databinding.ActivityUpdatePasswordBindingV23Impl;
import com.dortatix.easyautopaper.databinding.DilaogContactBindingImpl;
import com.dortatix.easyautopaper.databinding.DilaogInstitutePopupBindingImpl;
import com.dortatix.easyautopaper.databinding.DilaogMyPaperFilterBindingImpl;
import com.dortatix.easyautopaper.databinding.DilaogPaperDownlodOptionBindingImpl;
import com.dortatix.easyautopaper.databinding.DilaogPopupBindingImpl;
import com.dortatix.easyautopaper.databinding.DilaogSubsErrorBindingImpl;
import com.dortatix.easyautopaper.databinding.DilaogThemeBindingImpl;
import com.dortatix.easyautopaper.databinding.FragmentPaperLayout2BindingImpl;
import com.dortatix.easyautopaper.databinding.FragmentSearchBookBindingImpl;
import com.dortatix.easyautopaper.databinding.FragmentSearchChapterBindingImpl;
import com.dortatix.easyautopaper.databinding.FragmentSearchClassBindingImpl;
import com.dortatix.easyautopaper.databinding.FragmentSearchSubjectBindingImpl;
import com.dortatix.easyautopaper.databinding.FragmentSearchTopicBindingImpl;
import com.dortatix.easyautopaper.databinding.FragmentSourceListBindingImpl;
import com.dortatix.easyautopaper.databinding.FragmentTemplateDatailBindingImpl;
import com.dortatix.easyautopaper.databinding.FragmentTemplateListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the AndroidX DataBinderMapper with no instance state, so every instance gives the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of these layouts". Each of the 30 constants is distinct and is used once
   * as a switch case, so a new layout needs a new unused number, a put in the static block below
   * and a matching case.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYINSTITUTEIMAGE = 3;

  private static final int LAYOUT_ACTIVITYINSTITUTEUPDATE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMYPAPER = 6;

  private static final int LAYOUT_ACTIVITYPDFVIEWR = 7;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYSIGNUP = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 12;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 13;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 14;

  private static final int LAYOUT_DILAOGCONTACT = 15;

  private static final int LAYOUT_DILAOGINSTITUTEPOPUP = 16;

  private static final int LAYOUT_DILAOGMYPAPERFILTER = 17;

  private static final int LAYOUT_DILAOGPAPERDOWNLODOPTION = 18;

  private static final int LAYOUT_DILAOGPOPUP = 19;

  private static final int LAYOUT_DILAOGSUBSERROR = 20;

  private static final int LAYOUT_DILAOGTHEME = 21;

  private static final int LAYOUT_FRAGMENTPAPERLAYOUT2 = 22;

  private static final int LAYOUT_FRAGMENTSEARCHBOOK = 23;

  private static final int LAYOUT_FRAGMENTSEARCHCHAPTER = 24;

  private static final int LAYOUT_FRAGMENTSEARCHCLASS = 25;

  private static final int LAYOUT_FRAGMENTSEARCHSUBJECT = 26;

  private static final int LAYOUT_FRAGMENTSEARCHTOPIC = 27;

  private static final int LAYOUT_FRAGMENTSOURCELIST = 28;

  private static final int LAYOUT_FRAGMENTTEMPLATEDATAIL = 29;

  private static final int LAYOUT_FRAGMENTTEMPLATELIST = 30;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 30
   * matches the 30 puts, one per layout. activity_update_password has a single key even though it
   * has two tag variants, because both variants share one resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // The static block runs once at class initialization, before any getDataBinder call can read
    // the table. Each put pairs a resource id with the constant of the same name, so a mismatch
    // here would send a layout to the wrong case and end in the invalid-tag exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institute_image, LAYOUT_ACTIVITYINSTITUTEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institute_update, LAYOUT_ACTIVITYINSTITUTEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_paper, LAYOUT_ACTIVITYMYPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewr, LAYOUT_ACTIVITYPDFVIEWR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_contact, LAYOUT_DILAOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_institute_popup, LAYOUT_DILAOGINSTITUTEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_my_paper_filter, LAYOUT_DILAOGMYPAPERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_paper_downlod_option, LAYOUT_DILAOGPAPERDOWNLODOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_popup, LAYOUT_DILAOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_subs_error, LAYOUT_DILAOGSUBSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_theme, LAYOUT_DILAOGTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_layout2, LAYOUT_FRAGMENTPAPERLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_book, LAYOUT_FRAGMENTSEARCHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_chapter, LAYOUT_FRAGMENTSEARCHCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_class, LAYOUT_FRAGMENTSEARCHCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_subject, LAYOUT_FRAGMENTSEARCHSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_topic, LAYOUT_FRAGMENTSEARCHTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_source_list, LAYOUT_FRAGMENTSOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_datail, LAYOUT_FRAGMENTTEMPLATEDATAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_list, LAYOUT_FRAGMENTTEMPLATELIST);
  }

  /**
   * Resolves the resource id to a local id, requires a non-null tag on the root view, then builds
   * the binding whose expected tag equals that tag exactly. Example: R.layout.activity_login gives
   * local id 5 and case LAYOUT_ACTIVITYLOGIN, and a root tagged "layout/activity_login_0" yields
   * an ActivityLoginBindingImpl. The same view tagged "layout/activity_profile_0" raises
   * IllegalArgumentException naming activity_login and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, skips the whole block and ends in null at the
    // bottom, which tells the caller this mapper has nothing for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws before any case runs, so a mapped layout whose root carries no tag fails
      // here with a generic RuntimeException rather than the per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed. The lookup can only produce 1 to 30, each of those values has
      // a case, and every case either returns a binding or throws, so control reaches the final
      // return only for unmapped ids.
      switch(localizedLayoutId) {
        // Every case follows the same rule: String.equals against one literal. The tag must
        // therefore match exactly, including the folder prefix and the _0 suffix. Renaming a
        // layout file or adding a qualified variant folder means changing its string and class
        // here as well.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new ActivityDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTITUTEIMAGE: {
          if ("layout/activity_institute_image_0".equals(tag)) {
            return new ActivityInstituteImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_institute_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTITUTEUPDATE: {
          if ("layout/activity_institute_update_0".equals(tag)) {
            return new ActivityInstituteUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_institute_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPAPER: {
          if ("layout/activity_my_paper_0".equals(tag)) {
            return new ActivityMyPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWR: {
          if ("layout/activity_pdf_viewr_0".equals(tag)) {
            return new ActivityPdfViewrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        // This is the only layout with two variants. A root tagged from the layout-v23 folder gets
        // ActivityUpdatePasswordBindingV23Impl, and one tagged from the plain layout folder gets
        // ActivityUpdatePasswordBindingImpl. Both tests are exact matches, so their order does not
        // change the outcome; the tag the view carries depends on which resource variant the
        // platform inflated.
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout-v23/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingV23Impl(component, view);
          }
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DILAOGCONTACT: {
          if ("layout/dilaog_contact_0".equals(tag)) {
            return new DilaogContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilaog_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_DILAOGINSTITUTEPOPUP: {
          if ("layout/dilaog_institute_popup_0".equals(tag)) {
            return new DilaogInstitutePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilaog_institute_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DILAOGMYPAPERFILTER: {
          if ("layout/dilaog_my_paper_filter_0".equals(tag)) {
            return new DilaogMyPaperFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilaog_my_paper_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DILAOGPAPERDOWNLODOPTION: {
          if ("layout/dilaog_paper_downlod_option_0".equals(tag)) {
            return new DilaogPaperDownlodOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilaog_paper_downlod_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DILAOGPOPUP: {
          if ("layout/dilaog_popup_0".equals(tag)) {
            return new DilaogPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilaog_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DILAOGSUBSERROR: {
          if ("layout/dilaog_subs_error_0".equals(tag)) {
            return new DilaogSubsErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilaog_subs_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DILAOGTHEME: {
          if ("layout/dilaog_theme_0".equals(tag)) {
            return new DilaogThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilaog_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAPERLAYOUT2: {
          if ("layout/fragment_paper_layout2_0".equals(tag)) {
            return new FragmentPaperLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paper_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBOOK: {
          if ("layout/fragment_search_book_0".equals(tag)) {
            return new FragmentSearchBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCHAPTER: {
          if ("layout/fragment_search_chapter_0".equals(tag)) {
            return new FragmentSearchChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCLASS: {
          if ("layout/fragment_search_class_0".equals(tag)) {
            return new FragmentSearchClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSUBJECT: {
          if ("layout/fragment_search_subject_0".equals(tag)) {
            return new FragmentSearchSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTOPIC: {
          if ("layout/fragment_search_topic_0".equals(tag)) {
            return new FragmentSearchTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCELIST: {
          if ("layout/fragment_source_list_0".equals(tag)) {
            return new FragmentSourceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_source_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATEDATAIL: {
          if ("layout/fragment_template_datail_0".equals(tag)) {
            return new FragmentTemplateDatailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_datail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATELIST: {
          if ("layout/fragment_template_list_0".equals(tag)) {
            return new FragmentTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once. For a mapped layout only the
   * tag of views[0] is checked, and a null tag throws. No branch here constructs a binding, so for
   * every input the result is null unless that exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, where 0 stands for both a null tag and
   * an unknown tag. Example: "layout-v23/activity_update_password_0" and
   * "layout/activity_update_password_0" both return R.layout.activity_update_password, while a tag
   * absent from the map returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the map is built at the first tag lookup rather than when this class loads. The null
    // check on tmpVal keeps a missing entry from being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, and it gives "_all". SparseArray.get returns null for any other id,
   * and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the mapper from the
   * AndroidX base adapters package, so that mapper is reported as a dependency alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a separate nested class, it is
   * initialized on first access to sKeys and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string-to-resource-id table behind getLayoutId. Its capacity of 31 matches its 31 entries,
   * one more than the number of layouts, because activity_update_password has two tags.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/activity_dash_board_0", com.dortatix.easyautopaper.R.layout.activity_dash_board);
      sKeys.put("layout/activity_forget_password_0", com.dortatix.easyautopaper.R.layout.activity_forget_password);
      sKeys.put("layout/activity_institute_image_0", com.dortatix.easyautopaper.R.layout.activity_institute_image);
      sKeys.put("layout/activity_institute_update_0", com.dortatix.easyautopaper.R.layout.activity_institute_update);
      sKeys.put("layout/activity_login_0", com.dortatix.easyautopaper.R.layout.activity_login);
      sKeys.put("layout/activity_my_paper_0", com.dortatix.easyautopaper.R.layout.activity_my_paper);
      sKeys.put("layout/activity_pdf_viewr_0", com.dortatix.easyautopaper.R.layout.activity_pdf_viewr);
      sKeys.put("layout/activity_privacy_policy_0", com.dortatix.easyautopaper.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_profile_0", com.dortatix.easyautopaper.R.layout.activity_profile);
      sKeys.put("layout/activity_sign_up_0", com.dortatix.easyautopaper.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.dortatix.easyautopaper.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", com.dortatix.easyautopaper.R.layout.activity_subscription);
      sKeys.put("layout/activity_tutorial_0", com.dortatix.easyautopaper.R.layout.activity_tutorial);
      // These two keys share one value, so getLayoutId cannot tell the variants apart;
      // getDataBinder separates them by the tag string itself.
      sKeys.put("layout-v23/activity_update_password_0", com.dortatix.easyautopaper.R.layout.activity_update_password);
      sKeys.put("layout/activity_update_password_0", com.dortatix.easyautopaper.R.layout.activity_update_password);
      sKeys.put("layout/dilaog_contact_0", com.dortatix.easyautopaper.R.layout.dilaog_contact);
      sKeys.put("layout/dilaog_institute_popup_0", com.dortatix.easyautopaper.R.layout.dilaog_institute_popup);
      sKeys.put("layout/dilaog_my_paper_filter_0", com.dortatix.easyautopaper.R.layout.dilaog_my_paper_filter);
      sKeys.put("layout/dilaog_paper_downlod_option_0", com.dortatix.easyautopaper.R.layout.dilaog_paper_downlod_option);
      sKeys.put("layout/dilaog_popup_0", com.dortatix.easyautopaper.R.layout.dilaog_popup);
      sKeys.put("layout/dilaog_subs_error_0", com.dortatix.easyautopaper.R.layout.dilaog_subs_error);
      sKeys.put("layout/dilaog_theme_0", com.dortatix.easyautopaper.R.layout.dilaog_theme);
      sKeys.put("layout/fragment_paper_layout2_0", com.dortatix.easyautopaper.R.layout.fragment_paper_layout2);
      sKeys.put("layout/fragment_search_book_0", com.dortatix.easyautopaper.R.layout.fragment_search_book);
      sKeys.put("layout/fragment_search_chapter_0", com.dortatix.easyautopaper.R.layout.fragment_search_chapter);
      sKeys.put("layout/fragment_search_class_0", com.dortatix.easyautopaper.R.layout.fragment_search_class);
      sKeys.put("layout/fragment_search_subject_0", com.dortatix.easyautopaper.R.layout.fragment_search_subject);
      sKeys.put("layout/fragment_search_topic_0", com.dortatix.easyautopaper.R.layout.fragment_search_topic);
      sKeys.put("layout/fragment_source_list_0", com.dortatix.easyautopaper.R.layout.fragment_source_list);
      sKeys.put("layout/fragment_template_datail_0", com.dortatix.easyautopaper.R.layout.fragment_template_datail);
      sKeys.put("layout/fragment_template_list_0", com.dortatix.easyautopaper.R.layout.fragment_template_list);
    }
  }
}
