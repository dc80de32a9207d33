/*
 * Gives each bindable property and layout variable a fixed int id. Setters pass these ids to
 * notifyPropertyChanged, as AudioDataShow does with check, and DataBinderMapperImpl's
 * InnerBrLookup turns ids back into their names. The numbers leave gaps between them, so code must
 * use the constants and not assume any range or order.
 */
package cn.i4.mobile.commonsdk;

/**
 * Integer ids for the data-binding variables and properties this package's bindings and beans use.
 * The ids are those of the same names in wallpaper/BR.java, so every package agrees on them.
 */
public class BR {
  /**
   * Id 0 stands for every property at once: BaseObservable.notifyChange reports id 0, and bindings
   * then re-read all of their expressions instead of one.
   */
  public static final int _all = 0;

  /**
   * These are compile-time constants, so Java copies each value into every class that reads it.
   * Changing a number means those classes must be rebuilt as well, or they keep the old value.
   */
  public static final int album = 6;

  public static final int albumData = 8;

  public static final int albumId = 9;

  public static final int albumName = 10;

  public static final int allFileSize = 15;

  public static final int allSelectFileSize = 18;

  public static final int allSize = 19;

  public static final int allowPermissions = 21;

  public static final int appFilePath = 27;

  public static final int appFileSize = 28;

  public static final int appIcon = 29;

  public static final int appName = 32;

  public static final int artist = 36;

  public static final int audioArtistName = 38;

  public static final int audioDownloadSize = 39;

  public static final int audioDuration = 40;

  public static final int audioPath = 41;

  public static final int audioSize = 42;

  public static final int audioUrl = 43;

  public static final int backClick = 45;

  /**
   * AudioDataShow passes this id to notifyPropertyChanged each time check is set.
   * convertBrIdToString(67) gives back "check".
   */
  public static final int check = 67;

  public static final int childData = 69;

  public static final int contactAdapter = 81;

  public static final int content = 83;

  public static final int createTime = 92;

  public static final int creationTime = 93;

  public static final int data = 94;

  public static final int datas = 97;

  public static final int date = 98;

  public static final int deviceName = 115;

  public static final int deviceState = 117;

  public static final int displayName = 122;

  public static final int documentSource = 127;

  public static final int downloadPauseStatus = 128;

  public static final int duration = 129;

  public static final int editAll = 131;

  public static final int editAssembleDocument = 132;

  public static final int editCopy = 133;

  public static final int editFillInForm = 134;

  public static final int editModifyAnnotation = 135;

  public static final int editPassword = 136;

  public static final int editPrint = 137;

  public static final int endClick = 138;

  public static final int endText = 140;

  public static final int fileName = 146;

  public static final int filePath = 147;

  public static final int fileSize = 148;

  public static final int fileType = 149;

  public static final int hasEditPassword = 166;

  public static final int hasOpenPassword = 167;

  public static final int icon = 177;

  public static final int iconDrawable = 178;

  public static final int id = 179;

  public static final int imagePath = 182;

  public static final int localPath = 212;

  public static final int maxUrl = 219;

  public static final int middleUrl = 221;

  public static final int modeName = 225;

  public static final int name = 227;

  public static final int openPassword = 230;

  public static final int path = 238;

  public static final int person = 240;

  public static final int photoPath = 243;

  public static final int photoUrl = 244;

  public static final int player = 245;

  public static final int progress = 251;

  public static final int proxyClick = 253;

  public static final int ringtoneName = 269;

  public static final int select = 281;

  public static final int selectListSize = 283;

  public static final int selected = 285;

  public static final int show = 292;

  public static final int size = 302;

  public static final int status = 312;

  public static final int temp = 324;

  public static final int tempValue = 325;

  public static final int titleText = 335;

  public static final int videoPath = 361;

  public static final int videoSize = 362;

  public static final int year = 386;
}
