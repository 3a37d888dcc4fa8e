/*
 * Maps each name to a fixed int key, so code can refer to an entry by a constant instead of by its
 * name as a string. The class holds only public static final ints and no behaviour. The values run
 * from 0 through 93 with no gaps or repeats, assigned in the alphabetical order of the names.
 * Because each field is a compile-time constant, Java inlines its number into any code that reads
 * it, so changing a value here takes effect only after that code is recompiled.
 */
package com.brisatec.android.rxrecycleradapter;

public class BR {
  /**
   * _all sorts ahead of every other name, so it holds 0 and the first lettered name, actionIndex,
   * starts at 1.
   */
  public static final int _all = 0;

  public static final int actionIndex = 1;

  public static final int activityTypeString = 2;

  public static final int activityViewModel = 3;

  public static final int adapter = 4;

  public static final int addMargin = 5;

  public static final int albumCoverUrl = 6;

  public static final int animateLayoutChanges = 7;

  public static final int answer = 8;

  public static final int answerType = 9;

  public static final int basicInfoContent = 10;

  public static final int basicInfoTitle = 11;

  public static final int body = 12;

  public static final int btnText = 13;

  public static final int buttonText = 14;

  public static final int colorCode = 15;

  public static final int comment = 16;

  public static final int contact = 17;

  public static final int data = 18;

  public static final int description = 19;

  /**
   * The numbered variants desire1Drawable to desire3Drawable occupy 20 to 22 in order; code that
   * steps between them by arithmetic depends on that adjacency, which holds only while no name
   * sorting between them is added.
   */
  public static final int desire1Drawable = 20;

  public static final int desire2Drawable = 21;

  public static final int desire3Drawable = 22;

  public static final int drawable = 23;

  public static final int drawableRes = 24;

  public static final int firstName = 25;

  public static final int gifUrl = 26;

  public static final int givingReceiving = 27;

  public static final int iconDrawable = 28;

  public static final int iconRes = 29;

  public static final int imageUrl = 30;

  public static final int instaPhotoUrl = 31;

  public static final int instaViewModel = 32;

  public static final int interactionMsg = 33;

  public static final int intro = 34;

  /**
   * The is-prefixed flags form one contiguous run, 35 through 52, only because their names sort
   * together.
   */
  public static final int isBasicType = 35;

  public static final int isCommon = 36;

  public static final int isDarkMode = 37;

  public static final int isFirstItem = 38;

  public static final int isGivingSelected = 39;

  public static final int isMultiSelect = 40;

  public static final int isPhotoSelected = 41;

  public static final int isPremium = 42;

  public static final int isPremiumPlus = 43;

  public static final int isPremiumPlusType = 44;

  public static final int isPremiumType = 45;

  public static final int isReceivingSelected = 46;

  public static final int isSelected = 47;

  public static final int isSpark = 48;

  public static final int isSwitchChecked = 49;

  public static final int isTypeHidden = 50;

  public static final int isTypeSelect = 51;

  public static final int isVisible = 52;

  public static final int item = 53;

  public static final int label = 54;

  public static final int layoutManager = 55;

  /**
   * The listButton entries likewise run together from 56 to 63.
   */
  public static final int listButtonAction = 56;

  public static final int listButtonActionIcon = 57;

  public static final int listButtonContent = 58;

  public static final int listButtonFontFamily = 59;

  public static final int listButtonIcon = 60;

  public static final int listButtonIndexAction = 61;

  public static final int listButtonTextSize = 62;

  public static final int listButtonTitle = 63;

  public static final int listItemTitle = 64;

  public static final int locationAgeStr = 65;

  public static final int lookingFor = 66;

  public static final int matchPhotoUrl = 67;

  public static final int message = 68;

  public static final int myPhotoUrl = 69;

  public static final int name = 70;

  public static final int odd = 71;

  public static final int onButtonClick = 72;

  public static final int onboarding = 73;

  public static final int onlineStatusCode = 74;

  public static final int onlineStatusVisibility = 75;

  public static final int parentViewModel = 76;

  public static final int pausePlayBtnDrawable = 77;

  public static final int photoClickListener = 78;

  public static final int photoUrl = 79;

  public static final int prompt = 80;

  public static final int promptAnswer = 81;

  public static final int rewindClickListener = 82;

  public static final int safetyTip = 83;

  /**
   * segmentBtnText1 and segmentBtnText2 sit at 84 and 85, with selectedSegmentIndex following at
   * 86.
   */
  public static final int segmentBtnText1 = 84;

  public static final int segmentBtnText2 = 85;

  public static final int selectedSegmentIndex = 86;

  public static final int showNewBadge = 87;

  public static final int showOptions = 88;

  public static final int showTooltipIcon = 89;

  public static final int title = 90;

  public static final int toggleSwitchAction = 91;

  public static final int viewModel = 92;

  /**
   * waveformProgress sorts last, so 93 is the highest key and the class defines 94 values counting
   * _all.
   */
  public static final int waveformProgress = 93;
}
