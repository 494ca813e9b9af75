/*
 * Resolves Android layout resources to their data binding classes and back, for the androidx data
 * binding library. An inflated view arrives with its R.layout id, which INTERNAL_LAYOUT_ID_LOOKUP
 * turns into a small local number. That number picks a switch case, the case checks the root
 * view's tag string, and only a matching tag yields a new binding object. getLayoutId runs the
 * other way, from a tag string to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString maps binding property ids to names through InnerBrLookup. All three tables
 * are static, filled once in static initializers and only read afterwards, so the layout list, the
 * tag strings and the switch cases must stay in step with one another. Layouts absent from these
 * tables yield null or 0, which leaves them to other mappers such as the one returned by
 * collectDependencies.
 */
package com.renrevik.kvoca;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevik.kvoca.databinding.AlertArtistRankFragmentBindingImpl;
import com.renrevik.kvoca.databinding.AlertFanCountFragmentBindingImpl;
import com.renrevik.kvoca.databinding.AlertFanRankFragmentBindingImpl;
import com.renrevik.kvoca.databinding.AlertMaxArtistFragmentBindingImpl;
import com.renrevik.kvoca.databinding.ArtistSearchActivityBindingImpl;
import com.renrevik.kvoca.databinding.ArtistSearchItemBindingImpl;
import com.renrevik.kvoca.databinding.ArtistTrackSelectActivityBindingImpl;
import com.renrevik.kvoca.databinding.BackTitleAuxToolbarBindingImpl;
import com.renrevik.kvoca.databinding.BookmarkActivityBindingImpl;
import com.renrevik.kvoca.databinding.BookmarkWordItemBindingImpl;
import com.renrevik.kvoca.databinding.DictionaryFragmentBindingImpl;
import com.renrevik.kvoca.databinding.DictionaryWebviewFragmentBindingImpl;
import com.renrevik.kvoca.databinding.FeedbackFragmentBindingImpl;
import com.renrevik.kvoca.databinding.FirstSearchActivityBindingImpl;
import com.renrevik.kvoca.databinding.FirstSearchListRowChildBindingImpl;
import com.renrevik.kvoca.databinding.FirstSearchListRowGroupBindingImpl;
import com.renrevik.kvoca.databinding.IntroActivityBindingImpl;
import com.renrevik.kvoca.databinding.IntroFragment1BindingImpl;
import com.renrevik.kvoca.databinding.IntroFragment2BindingImpl;
import com.renrevik.kvoca.databinding.IntroFragment3BindingImpl;
import com.renrevik.kvoca.databinding.IntroFragment4BindingImpl;
import com.renrevik.kvoca.databinding.JoinActivityBindingImpl;
import com.renrevik.kvoca.databinding.JoinFailureFragmentBindingImpl;
import com.renrevik.kvoca.databinding.LearnListFragmentBindingImpl;
import com.renrevik.kvoca.databinding.LearnWordItemBindingImpl;
import com.renrevik.kvoca.databinding.LoadingFragmentBindingImpl;
import com.renrevik.kvoca.databinding.LoginActivityBindingImpl;
import com.renrevik.kvoca.databinding.MainActivityBindingImpl;
import com.renrevik.kvoca.databinding.MainBottomTabbarBindingImpl;
import com.renrevik.kvoca.databinding.MyartistActivityBindingImpl;
import com.renrevik.kvoca.databinding.MyartistDetailActivityBindingImpl;
import com.renrevik.kvoca.databinding.MyartistFooterBindingImpl;
import com.renrevik.kvoca.databinding.MyartistItemBindingImpl;
import com.renrevik.kvoca.databinding.MyartistSettingActivityBindingImpl;
import com.renrevik.kvoca.databinding.MyartistSettingItemBindingImpl;
import com.renrevik.kvoca.databinding.MyhomeActivityBindingImpl;
import com.renrevik.kvoca.databinding.MyhomeProfileActivityBindingImpl;
import com.renrevik.kvoca.databinding.MyhomeRecentlystudyItemBindingImpl;
import com.renrevik.kvoca.databinding.MysongItemBindingImpl;
import com.renrevik.kvoca.databinding.MysonglistFragmentBindingImpl;
import com.renrevik.kvoca.databinding.RankActivityBindingImpl;
import com.renrevik.kvoca.databinding.RankArtistItemBindingImpl;
import com.renrevik.kvoca.databinding.RankUserActivityBindingImpl;
import com.renrevik.kvoca.databinding.RankUserItemBindingImpl;
import com.renrevik.kvoca.databinding.RecentlystudyActivityBindingImpl;
import com.renrevik.kvoca.databinding.RecentlystudyItemBindingImpl;
import com.renrevik.kvoca.databinding.ReviewListFragmentBindingImpl;
import com.renrevik.kvoca.databinding.ReviewWordItemBindingImpl;
import com.renrevik.kvoca.databinding.SearchActivityBindingImpl;
import com.renrevik.kvoca.databinding.SearchArtistFragmentBindingImpl;
import com.renrevik.kvoca.databinding.SearchArtistItemBindingImpl;
import com.renrevik.kvoca.databinding.SearchTrackFragmentBindingImpl;
import com.renrevik.kvoca.databinding.TrackActivityBindingImpl;
import com.renrevik.kvoca.databinding.TrackDetailActivityBindingImpl;
import com.renrevik.kvoca.databinding.TrackItemBindingImpl;
import com.renrevik.kvoca.databinding.TrackWordItemBindingImpl;
import com.renrevik.kvoca.databinding.WordCardActivityBindingImpl;
import com.renrevik.kvoca.databinding.WordCardHelpFragmentBindingImpl;
import com.renrevik.kvoca.databinding.WordCardRetryFragmentBindingImpl;
import com.renrevik.kvoca.databinding.WordCardSuccessFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. The data binding library calls it with a layout id and either
 * gets a binding back or, on null or 0, goes on to the other mappers it knows about.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 60 with no gaps and 0 is never assigned. This matters because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of these layouts". If a layout were given 0 here, its binding could never be built.
   */
  private static final int LAYOUT_ALERTARTISTRANKFRAGMENT = 1;

  private static final int LAYOUT_ALERTFANCOUNTFRAGMENT = 2;

  private static final int LAYOUT_ALERTFANRANKFRAGMENT = 3;

  private static final int LAYOUT_ALERTMAXARTISTFRAGMENT = 4;

  /**
   * The numbers follow the alphabetical order of the layout file names, so inserting a layout in
   * the middle shifts every number after it. The numbers are private and used only inside this
   * class, so a shift is harmless as long as each constant, its table entry and its switch case
   * change together.
   */
  private static final int LAYOUT_ARTISTSEARCHACTIVITY = 5;

  private static final int LAYOUT_ARTISTSEARCHITEM = 6;

  private static final int LAYOUT_ARTISTTRACKSELECTACTIVITY = 7;

  private static final int LAYOUT_BACKTITLEAUXTOOLBAR = 8;

  private static final int LAYOUT_BOOKMARKACTIVITY = 9;

  private static final int LAYOUT_BOOKMARKWORDITEM = 10;

  private static final int LAYOUT_DICTIONARYFRAGMENT = 11;

  private static final int LAYOUT_DICTIONARYWEBVIEWFRAGMENT = 12;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 13;

  private static final int LAYOUT_FIRSTSEARCHACTIVITY = 14;

  private static final int LAYOUT_FIRSTSEARCHLISTROWCHILD = 15;

  private static final int LAYOUT_FIRSTSEARCHLISTROWGROUP = 16;

  private static final int LAYOUT_INTROACTIVITY = 17;

  /**
   * The four intro fragment layouts take consecutive numbers 18 to 21. Their resource names
   * already end in a digit, and that digit stays in the tag, so intro_fragment_1 is tagged
   * "layout/intro_fragment_1_0" with the usual "_0" added after it.
   */
  private static final int LAYOUT_INTROFRAGMENT1 = 18;

  private static final int LAYOUT_INTROFRAGMENT2 = 19;

  private static final int LAYOUT_INTROFRAGMENT3 = 20;

  private static final int LAYOUT_INTROFRAGMENT4 = 21;

  private static final int LAYOUT_JOINACTIVITY = 22;

  private static final int LAYOUT_JOINFAILUREFRAGMENT = 23;

  private static final int LAYOUT_LEARNLISTFRAGMENT = 24;

  private static final int LAYOUT_LEARNWORDITEM = 25;

  private static final int LAYOUT_LOADINGFRAGMENT = 26;

  private static final int LAYOUT_LOGINACTIVITY = 27;

  private static final int LAYOUT_MAINACTIVITY = 28;

  private static final int LAYOUT_MAINBOTTOMTABBAR = 29;

  private static final int LAYOUT_MYARTISTACTIVITY = 30;

  private static final int LAYOUT_MYARTISTDETAILACTIVITY = 31;

  private static final int LAYOUT_MYARTISTFOOTER = 32;

  private static final int LAYOUT_MYARTISTITEM = 33;

  private static final int LAYOUT_MYARTISTSETTINGACTIVITY = 34;

  private static final int LAYOUT_MYARTISTSETTINGITEM = 35;

  private static final int LAYOUT_MYHOMEACTIVITY = 36;

  private static final int LAYOUT_MYHOMEPROFILEACTIVITY = 37;

  private static final int LAYOUT_MYHOMERECENTLYSTUDYITEM = 38;

  private static final int LAYOUT_MYSONGITEM = 39;

  private static final int LAYOUT_MYSONGLISTFRAGMENT = 40;

  private static final int LAYOUT_RANKACTIVITY = 41;

  private static final int LAYOUT_RANKARTISTITEM = 42;

  private static final int LAYOUT_RANKUSERACTIVITY = 43;

  private static final int LAYOUT_RANKUSERITEM = 44;

  private static final int LAYOUT_RECENTLYSTUDYACTIVITY = 45;

  private static final int LAYOUT_RECENTLYSTUDYITEM = 46;

  private static final int LAYOUT_REVIEWLISTFRAGMENT = 47;

  private static final int LAYOUT_REVIEWWORDITEM = 48;

  private static final int LAYOUT_SEARCHACTIVITY = 49;

  private static final int LAYOUT_SEARCHARTISTFRAGMENT = 50;

  private static final int LAYOUT_SEARCHARTISTITEM = 51;

  private static final int LAYOUT_SEARCHTRACKFRAGMENT = 52;

  private static final int LAYOUT_TRACKACTIVITY = 53;

  private static final int LAYOUT_TRACKDETAILACTIVITY = 54;

  private static final int LAYOUT_TRACKITEM = 55;

  private static final int LAYOUT_TRACKWORDITEM = 56;

  private static final int LAYOUT_WORDCARDACTIVITY = 57;

  private static final int LAYOUT_WORDCARDHELPFRAGMENT = 58;

  private static final int LAYOUT_WORDCARDRETRYFRAGMENT = 59;

  /**
   * 60 is the highest number and equals the layout count, matching the starting capacity 60 given
   * to both lookup tables. A new layout needs a constant here, a put in each static table and a
   * case in the single-view getDataBinder. If the put is missing, the layout is treated as unknown
   * and getDataBinder returns null for it.
   */
  private static final int LAYOUT_WORDCARDSUCCESSFRAGMENT = 60;

  /**
   * Keys are R.layout resource ids, which are large and sparse, and values are the dense 1-to-60
   * numbers above. SparseIntArray stores them without boxing, and 60 is only its starting size,
   * not a limit on entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table. The
    // order of the puts does not matter, but a repeated key would replace the earlier value and
    // leave one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_artist_rank_fragment, LAYOUT_ALERTARTISTRANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_fan_count_fragment, LAYOUT_ALERTFANCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_fan_rank_fragment, LAYOUT_ALERTFANRANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_max_artist_fragment, LAYOUT_ALERTMAXARTISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.artist_search_activity, LAYOUT_ARTISTSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.artist_search_item, LAYOUT_ARTISTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.artist_track_select_activity, LAYOUT_ARTISTTRACKSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_title_aux_toolbar, LAYOUT_BACKTITLEAUXTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmark_activity, LAYOUT_BOOKMARKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmark_word_item, LAYOUT_BOOKMARKWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dictionary_fragment, LAYOUT_DICTIONARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dictionary_webview_fragment, LAYOUT_DICTIONARYWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_search_activity, LAYOUT_FIRSTSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_search_list_row_child, LAYOUT_FIRSTSEARCHLISTROWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_search_list_row_group, LAYOUT_FIRSTSEARCHLISTROWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_activity, LAYOUT_INTROACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_fragment_1, LAYOUT_INTROFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_fragment_2, LAYOUT_INTROFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_fragment_3, LAYOUT_INTROFRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_fragment_4, LAYOUT_INTROFRAGMENT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_activity, LAYOUT_JOINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_failure_fragment, LAYOUT_JOINFAILUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_list_fragment, LAYOUT_LEARNLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_word_item, LAYOUT_LEARNWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_fragment, LAYOUT_LOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_tabbar, LAYOUT_MAINBOTTOMTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myartist_activity, LAYOUT_MYARTISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myartist_detail_activity, LAYOUT_MYARTISTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myartist_footer, LAYOUT_MYARTISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myartist_item, LAYOUT_MYARTISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myartist_setting_activity, LAYOUT_MYARTISTSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myartist_setting_item, LAYOUT_MYARTISTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myhome_activity, LAYOUT_MYHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myhome_profile_activity, LAYOUT_MYHOMEPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myhome_recentlystudy_item, LAYOUT_MYHOMERECENTLYSTUDYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mysong_item, LAYOUT_MYSONGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mysonglist_fragment, LAYOUT_MYSONGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_activity, LAYOUT_RANKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_artist_item, LAYOUT_RANKARTISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_user_activity, LAYOUT_RANKUSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_user_item, LAYOUT_RANKUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recentlystudy_activity, LAYOUT_RECENTLYSTUDYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recentlystudy_item, LAYOUT_RECENTLYSTUDYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_list_fragment, LAYOUT_REVIEWLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_word_item, LAYOUT_REVIEWWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_artist_fragment, LAYOUT_SEARCHARTISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_artist_item, LAYOUT_SEARCHARTISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_track_fragment, LAYOUT_SEARCHTRACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_activity, LAYOUT_TRACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_detail_activity, LAYOUT_TRACKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_item, LAYOUT_TRACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_word_item, LAYOUT_TRACKWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_card_activity, LAYOUT_WORDCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_card_help_fragment, LAYOUT_WORDCARDHELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_card_retry_fragment, LAYOUT_WORDCARDRETRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_card_success_fragment, LAYOUT_WORDCARDSUCCESSFRAGMENT);
  }

  /**
   * Builds the binding for one inflated root view. Example: layoutId R.layout.track_item maps to
   * 55, so case LAYOUT_TRACKITEM runs and requires the tag "layout/track_item_0". A match returns
   * new TrackItemBindingImpl(component, view), and any other tag throws. An id outside the table
   * returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table reads back as 0. That skips the whole block and reaches the null
    // return, so layouts from other modules pass through untouched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so views from other
      // modules are never required to carry a tag here.
      final Object tag = view.getTag();
      // Every layout in this table needs a tagged root. A missing tag fails with RuntimeException
      // before the switch, while a present but wrong tag fails inside the switch with an
      // IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 60 cases follows one pattern: compare the tag with the layout's exact string
      // and construct its binding, otherwise throw. Every number from 1 to 60 has a case and every
      // case either returns or throws, so a positive number never falls through to the null
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ALERTARTISTRANKFRAGMENT: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // simply compares false and reaches the throw rather than causing a ClassCastException.
          if ("layout/alert_artist_rank_fragment_0".equals(tag)) {
            return new AlertArtistRankFragmentBindingImpl(component, view);
          }
          // The message carries the received tag, so the mismatching value can be read straight
          // from the failure.
          throw new IllegalArgumentException("The tag for alert_artist_rank_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTFANCOUNTFRAGMENT: {
          if ("layout/alert_fan_count_fragment_0".equals(tag)) {
            return new AlertFanCountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_fan_count_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTFANRANKFRAGMENT: {
          if ("layout/alert_fan_rank_fragment_0".equals(tag)) {
            return new AlertFanRankFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_fan_rank_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTMAXARTISTFRAGMENT: {
          if ("layout/alert_max_artist_fragment_0".equals(tag)) {
            return new AlertMaxArtistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_max_artist_fragment is invalid. Received: " + tag);
        }
        // artist_search_activity (5) and search_artist_fragment (50) use the same words in a
        // different order. They are separate layouts with separate numbers, tags and binding
        // classes, and neither tag is accepted for the other.
        case  LAYOUT_ARTISTSEARCHACTIVITY: {
          if ("layout/artist_search_activity_0".equals(tag)) {
            return new ArtistSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for artist_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTISTSEARCHITEM: {
          if ("layout/artist_search_item_0".equals(tag)) {
            return new ArtistSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for artist_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTISTTRACKSELECTACTIVITY: {
          if ("layout/artist_track_select_activity_0".equals(tag)) {
            return new ArtistTrackSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for artist_track_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKTITLEAUXTOOLBAR: {
          if ("layout/back_title_aux_toolbar_0".equals(tag)) {
            return new BackTitleAuxToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_title_aux_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKACTIVITY: {
          if ("layout/bookmark_activity_0".equals(tag)) {
            return new BookmarkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmark_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKWORDITEM: {
          if ("layout/bookmark_word_item_0".equals(tag)) {
            return new BookmarkWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmark_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DICTIONARYFRAGMENT: {
          if ("layout/dictionary_fragment_0".equals(tag)) {
            return new DictionaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dictionary_fragment is invalid. Received: " + tag);
        }
        // dictionary_fragment (11) and dictionary_webview_fragment (12) are told apart by full
        // string equality. A tag is never matched as a prefix, so "layout/dictionary_fragment_0"
        // reaches only case 11.
        case  LAYOUT_DICTIONARYWEBVIEWFRAGMENT: {
          if ("layout/dictionary_webview_fragment_0".equals(tag)) {
            return new DictionaryWebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dictionary_webview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKFRAGMENT: {
          if ("layout/feedback_fragment_0".equals(tag)) {
            return new FeedbackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTSEARCHACTIVITY: {
          if ("layout/first_search_activity_0".equals(tag)) {
            return new FirstSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_search_activity is invalid. Received: " + tag);
        }
        // The child and group rows of the first search list are distinct layouts, numbered 15 and
        // 16. A view inflated from one layout but carrying the other's tag throws here rather than
        // getting the wrong binding.
        case  LAYOUT_FIRSTSEARCHLISTROWCHILD: {
          if ("layout/first_search_list_row_child_0".equals(tag)) {
            return new FirstSearchListRowChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_search_list_row_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTSEARCHLISTROWGROUP: {
          if ("layout/first_search_list_row_group_0".equals(tag)) {
            return new FirstSearchListRowGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_search_list_row_group is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROACTIVITY: {
          if ("layout/intro_activity_0".equals(tag)) {
            return new IntroActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_activity is invalid. Received: " + tag);
        }
        // The expected tag is "layout/intro_fragment_1_0". It ends in "_1_0" because the layout's
        // own digit is kept and "_0" is added after it, so "layout/intro_fragment_1" without the
        // suffix would throw.
        case  LAYOUT_INTROFRAGMENT1: {
          if ("layout/intro_fragment_1_0".equals(tag)) {
            return new IntroFragment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_fragment_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROFRAGMENT2: {
          if ("layout/intro_fragment_2_0".equals(tag)) {
            return new IntroFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_fragment_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROFRAGMENT3: {
          if ("layout/intro_fragment_3_0".equals(tag)) {
            return new IntroFragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_fragment_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROFRAGMENT4: {
          if ("layout/intro_fragment_4_0".equals(tag)) {
            return new IntroFragment4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_fragment_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_JOINACTIVITY: {
          if ("layout/join_activity_0".equals(tag)) {
            return new JoinActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_JOINFAILUREFRAGMENT: {
          if ("layout/join_failure_fragment_0".equals(tag)) {
            return new JoinFailureFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_failure_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNLISTFRAGMENT: {
          if ("layout/learn_list_fragment_0".equals(tag)) {
            return new LearnListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learn_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNWORDITEM: {
          if ("layout/learn_word_item_0".equals(tag)) {
            return new LearnWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for learn_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFRAGMENT: {
          if ("layout/loading_fragment_0".equals(tag)) {
            return new LoadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBOTTOMTABBAR: {
          if ("layout/main_bottom_tabbar_0".equals(tag)) {
            return new MainBottomTabbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_bottom_tabbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MYARTISTACTIVITY: {
          if ("layout/myartist_activity_0".equals(tag)) {
            return new MyartistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myartist_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYARTISTDETAILACTIVITY: {
          if ("layout/myartist_detail_activity_0".equals(tag)) {
            return new MyartistDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myartist_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYARTISTFOOTER: {
          if ("layout/myartist_footer_0".equals(tag)) {
            return new MyartistFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myartist_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MYARTISTITEM: {
          if ("layout/myartist_item_0".equals(tag)) {
            return new MyartistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myartist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYARTISTSETTINGACTIVITY: {
          if ("layout/myartist_setting_activity_0".equals(tag)) {
            return new MyartistSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myartist_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYARTISTSETTINGITEM: {
          if ("layout/myartist_setting_item_0".equals(tag)) {
            return new MyartistSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myartist_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYHOMEACTIVITY: {
          if ("layout/myhome_activity_0".equals(tag)) {
            return new MyhomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myhome_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYHOMEPROFILEACTIVITY: {
          if ("layout/myhome_profile_activity_0".equals(tag)) {
            return new MyhomeProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myhome_profile_activity is invalid. Received: " + tag);
        }
        // myhome_recentlystudy_item (38) and recentlystudy_item (46) are separate layouts with
        // separate binding classes. Each root must carry its own tag, and the tag of one is
        // rejected by the other's case.
        case  LAYOUT_MYHOMERECENTLYSTUDYITEM: {
          if ("layout/myhome_recentlystudy_item_0".equals(tag)) {
            return new MyhomeRecentlystudyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myhome_recentlystudy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSONGITEM: {
          if ("layout/mysong_item_0".equals(tag)) {
            return new MysongItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mysong_item is invalid. Received: " + tag);
        }
        // mysonglist_fragment (40) and mysong_item (39) differ in where the underscores fall. The
        // tag strings keep each resource name exactly, so "layout/mysong_list_fragment_0" would
        // not match this case.
        case  LAYOUT_MYSONGLISTFRAGMENT: {
          if ("layout/mysonglist_fragment_0".equals(tag)) {
            return new MysonglistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mysonglist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKACTIVITY: {
          if ("layout/rank_activity_0".equals(tag)) {
            return new RankActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKARTISTITEM: {
          if ("layout/rank_artist_item_0".equals(tag)) {
            return new RankArtistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_artist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKUSERACTIVITY: {
          if ("layout/rank_user_activity_0".equals(tag)) {
            return new RankUserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_user_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKUSERITEM: {
          if ("layout/rank_user_item_0".equals(tag)) {
            return new RankUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTLYSTUDYACTIVITY: {
          if ("layout/recentlystudy_activity_0".equals(tag)) {
            return new RecentlystudyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recentlystudy_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTLYSTUDYITEM: {
          if ("layout/recentlystudy_item_0".equals(tag)) {
            return new RecentlystudyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recentlystudy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWLISTFRAGMENT: {
          if ("layout/review_list_fragment_0".equals(tag)) {
            return new ReviewListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWWORDITEM: {
          if ("layout/review_word_item_0".equals(tag)) {
            return new ReviewWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHARTISTFRAGMENT: {
          if ("layout/search_artist_fragment_0".equals(tag)) {
            return new SearchArtistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_artist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHARTISTITEM: {
          if ("layout/search_artist_item_0".equals(tag)) {
            return new SearchArtistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_artist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTRACKFRAGMENT: {
          if ("layout/search_track_fragment_0".equals(tag)) {
            return new SearchTrackFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_track_fragment is invalid. Received: " + tag);
        }
        // track_activity (53), track_detail_activity (54), track_item (55) and track_word_item
        // (56) all share the "track" prefix. Only exact equality separates them, so each must keep
        // its own full tag.
        case  LAYOUT_TRACKACTIVITY: {
          if ("layout/track_activity_0".equals(tag)) {
            return new TrackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKDETAILACTIVITY: {
          if ("layout/track_detail_activity_0".equals(tag)) {
            return new TrackDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKITEM: {
          if ("layout/track_item_0".equals(tag)) {
            return new TrackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKWORDITEM: {
          if ("layout/track_word_item_0".equals(tag)) {
            return new TrackWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORDCARDACTIVITY: {
          if ("layout/word_card_activity_0".equals(tag)) {
            return new WordCardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_card_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WORDCARDHELPFRAGMENT: {
          if ("layout/word_card_help_fragment_0".equals(tag)) {
            return new WordCardHelpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_card_help_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORDCARDRETRYFRAGMENT: {
          if ("layout/word_card_retry_fragment_0".equals(tag)) {
            return new WordCardRetryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_card_retry_fragment is invalid. Received: " + tag);
        }
        // This is the last case, number 60. Its root must carry
        // "layout/word_card_success_fragment_0"; with this case, every local number from 1 to 60
        // is covered.
        case  LAYOUT_WORDCARDSUCCESSFRAGMENT: {
          if ("layout/word_card_success_fragment_0".equals(tag)) {
            return new WordCardSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_card_success_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather than
    // throwing lets the caller try other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id, for callers that know only the tag.
   * Example: "layout/main_activity_0" returns R.layout.main_activity. A null tag, or a tag missing
   * from the table such as "layout/main_activity_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys first loads InnerLayoutIdLookup and fills its map. The Integer is checked
    // before unboxing because a missing key gives null, and unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding property id. Only id 0 is present, returning "_all"; every other id returns
   * null from SparseArray.get, and callers must accept that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call, holding a new base adapters mapper. The library
   * uses that mapper for layout ids this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. As a nested class it is initialized on first use, at the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data binding library's _all id, the change signal that covers every bindable
      // property. No other property id is registered here, which fits the starting capacity of 1.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized on the first getLayoutId call. Its 60 keys
   * must be exactly the strings compared in getDataBinder. Otherwise a tag accepted there would
   * map to 0 here, or a tag found here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity 60 becomes a 64-slot table, whose 0.75 load factor holds 48 entries.
     * Filling all 60 therefore causes one resize during the static block, after which lookups are
     * unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Values are R.layout ids, not the local 1-to-60 numbers. A result from getLayoutId can
      // therefore be passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/alert_artist_rank_fragment_0", R.layout.alert_artist_rank_fragment);
      sKeys.put("layout/alert_fan_count_fragment_0", R.layout.alert_fan_count_fragment);
      sKeys.put("layout/alert_fan_rank_fragment_0", R.layout.alert_fan_rank_fragment);
      sKeys.put("layout/alert_max_artist_fragment_0", R.layout.alert_max_artist_fragment);
      sKeys.put("layout/artist_search_activity_0", R.layout.artist_search_activity);
      sKeys.put("layout/artist_search_item_0", R.layout.artist_search_item);
      sKeys.put("layout/artist_track_select_activity_0", R.layout.artist_track_select_activity);
      sKeys.put("layout/back_title_aux_toolbar_0", R.layout.back_title_aux_toolbar);
      sKeys.put("layout/bookmark_activity_0", R.layout.bookmark_activity);
      sKeys.put("layout/bookmark_word_item_0", R.layout.bookmark_word_item);
      sKeys.put("layout/dictionary_fragment_0", R.layout.dictionary_fragment);
      sKeys.put("layout/dictionary_webview_fragment_0", R.layout.dictionary_webview_fragment);
      sKeys.put("layout/feedback_fragment_0", R.layout.feedback_fragment);
      sKeys.put("layout/first_search_activity_0", R.layout.first_search_activity);
      sKeys.put("layout/first_search_list_row_child_0", R.layout.first_search_list_row_child);
      sKeys.put("layout/first_search_list_row_group_0", R.layout.first_search_list_row_group);
      sKeys.put("layout/intro_activity_0", R.layout.intro_activity);
      sKeys.put("layout/intro_fragment_1_0", R.layout.intro_fragment_1);
      sKeys.put("layout/intro_fragment_2_0", R.layout.intro_fragment_2);
      sKeys.put("layout/intro_fragment_3_0", R.layout.intro_fragment_3);
      sKeys.put("layout/intro_fragment_4_0", R.layout.intro_fragment_4);
      sKeys.put("layout/join_activity_0", R.layout.join_activity);
      sKeys.put("layout/join_failure_fragment_0", R.layout.join_failure_fragment);
      sKeys.put("layout/learn_list_fragment_0", R.layout.learn_list_fragment);
      sKeys.put("layout/learn_word_item_0", R.layout.learn_word_item);
      sKeys.put("layout/loading_fragment_0", R.layout.loading_fragment);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_bottom_tabbar_0", R.layout.main_bottom_tabbar);
      sKeys.put("layout/myartist_activity_0", R.layout.myartist_activity);
      sKeys.put("layout/myartist_detail_activity_0", R.layout.myartist_detail_activity);
      sKeys.put("layout/myartist_footer_0", R.layout.myartist_footer);
      sKeys.put("layout/myartist_item_0", R.layout.myartist_item);
      sKeys.put("layout/myartist_setting_activity_0", R.layout.myartist_setting_activity);
      sKeys.put("layout/myartist_setting_item_0", R.layout.myartist_setting_item);
      sKeys.put("layout/myhome_activity_0", R.layout.myhome_activity);
      sKeys.put("layout/myhome_profile_activity_0", R.layout.myhome_profile_activity);
      sKeys.put("layout/myhome_recentlystudy_item_0", R.layout.myhome_recentlystudy_item);
      sKeys.put("layout/mysong_item_0", R.layout.mysong_item);
      sKeys.put("layout/mysonglist_fragment_0", R.layout.mysonglist_fragment);
      sKeys.put("layout/rank_activity_0", R.layout.rank_activity);
      sKeys.put("layout/rank_artist_item_0", R.layout.rank_artist_item);
      sKeys.put("layout/rank_user_activity_0", R.layout.rank_user_activity);
      sKeys.put("layout/rank_user_item_0", R.layout.rank_user_item);
      sKeys.put("layout/recentlystudy_activity_0", R.layout.recentlystudy_activity);
      sKeys.put("layout/recentlystudy_item_0", R.layout.recentlystudy_item);
      sKeys.put("layout/review_list_fragment_0", R.layout.review_list_fragment);
      sKeys.put("layout/review_word_item_0", R.layout.review_word_item);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/search_artist_fragment_0", R.layout.search_artist_fragment);
      sKeys.put("layout/search_artist_item_0", R.layout.search_artist_item);
      sKeys.put("layout/search_track_fragment_0", R.layout.search_track_fragment);
      sKeys.put("layout/track_activity_0", R.layout.track_activity);
      sKeys.put("layout/track_detail_activity_0", R.layout.track_detail_activity);
      sKeys.put("layout/track_item_0", R.layout.track_item);
      sKeys.put("layout/track_word_item_0", R.layout.track_word_item);
      sKeys.put("layout/word_card_activity_0", R.layout.word_card_activity);
      sKeys.put("layout/word_card_help_fragment_0", R.layout.word_card_help_fragment);
      sKeys.put("layout/word_card_retry_fragment_0", R.layout.word_card_retry_fragment);
      sKeys.put("layout/word_card_success_fragment_0", R.layout.word_card_success_fragment);
    }
  }
}
