/*
 * Gives each listed name its own int, counting up from 0 for _all to 41 for the last name. The
 * names run in ASCII order, which is why selectType (27) comes before selectedAlbum (28). Code
 * refers to these fields and never to the numbers, because a name added in the middle would
 * renumber every name after it.
 */
package gun0912.tedimagepicker;

public class BR {
  public static final int _all = 0;

  public static final int album = 1;

  public static final int background = 2;

  public static final int buttonBackground = 3;

  public static final int buttonDrawableOnly = 4;

  public static final int buttonGravity = 5;

  public static final int buttonText = 6;

  public static final int buttonTextColor = 7;

  public static final int comment = 8;

  public static final int common = 9;

  public static final int data = 10;

  public static final int date = 11;

  public static final int des = 12;

  public static final int duration = 13;

  public static final int imageCountFormat = 14;

  public static final int isAlbumOpened = 15;

  public static final int isOpened = 16;

  public static final int isSelected = 17;

  public static final int items = 18;

  public static final int levelImage = 19;

  public static final int like = 20;

  public static final int media = 21;

  public static final int mediaCountText = 22;

  public static final int name = 23;

  public static final int nickname = 24;

  public static final int profile = 25;

  public static final int read = 26;

  public static final int selectType = 27;

  public static final int selectedAlbum = 28;

  public static final int selectedNumber = 29;

  public static final int showButton = 30;

  public static final int showDuration = 31;

  public static final int showZoom = 32;

  public static final int text = 33;

  public static final int textColor = 34;

  public static final int textString = 35;

  public static final int thumbnail = 36;

  public static final int title = 37;

  public static final int uri = 38;

  public static final int userId = 39;

  public static final int viewModel = 40;

  /**
   * The name is kept exactly as spelled, and it holds its own id, 41, separate from viewModel at
   * 40.
   */
  public static final int viewModesl = 41;
}
