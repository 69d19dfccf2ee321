package com.ibm.ps.uil.nls;

import java.awt.Color;
import java.util.ListResourceBundle;

/**
 * English label, abbreviation and colors of each predefined UIL status value, -1 (undefined) to
 * 16. The key of each entry is given by keyLabel, keyAbbrev, keyBG and keyFG.
 */
public class UilCommonResources extends ListResourceBundle
{
  private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

  /**
   * The lowest status value with entries here; LABELS_[0] belongs to it.
   */
  static final int FIRST_STATUS = -1;

  /**
   * Labels of the statuses -1 to 16, in order.
   */
  static final String[] LABELS_ = {
    "Undefined", "Green 1", "Green 2", "Green 3", "Normal", "Yellow 1", "Warning", "Yellow 3",
    "Minor", "Red 1", "Critical", "Red 3", "Red 4", "Fatal", "Blue 1", "Blue 2", "Unknown", "Blue 4"
  };

  private static final String[] ABBREVIATIONS_ = {
    "Undef", "Grn1", "Grn2", "Grn3", "Norm", "Yel1", "Warn", "Yel3",
    "Minor", "Red1", "Crit", "Red3", "Red4", "Fatal", "Blu1", "Blu2", "Unkn", "Blu4"
  };

  /**
   * Background colors: grey for undefined, then the green, yellow, red and blue families.
   */
  private static final Color[] BACKGROUNDS_ = {
    new Color(192, 192, 192),
    new Color(0, 100, 0), new Color(34, 139, 34), new Color(102, 187, 106), new Color(0, 153, 0),
    new Color(255, 255, 153), new Color(255, 204, 0), new Color(255, 230, 80), new Color(255, 153, 0),
    new Color(255, 153, 153), new Color(204, 0, 0), new Color(178, 34, 34), new Color(139, 0, 0), new Color(102, 0, 0),
    new Color(153, 204, 255), new Color(102, 153, 255), new Color(0, 51, 153), new Color(0, 0, 128)
  };

  /**
   * Foreground colors, black on the light backgrounds and white on the dark ones.
   */
  private static final Color[] FOREGROUNDS_ = {
    Color.black,
    Color.white, Color.white, Color.black, Color.white,
    Color.black, Color.black, Color.black, Color.black,
    Color.black, Color.white, Color.white, Color.white, Color.white,
    Color.black, Color.black, Color.white, Color.white
  };

  private static final Object[][] contents_ = new Object[LABELS_.length * 4][];

  static
  {
    for (int i = 0; i < LABELS_.length; i++)
    {
      int status = FIRST_STATUS + i;
      contents_[i * 4] = new Object[] { keyLabel(status), LABELS_[i] };
      contents_[i * 4 + 1] = new Object[] { keyAbbrev(status), ABBREVIATIONS_[i] };
      contents_[i * 4 + 2] = new Object[] { keyBG(status), BACKGROUNDS_[i] };
      contents_[i * 4 + 3] = new Object[] { keyFG(status), FOREGROUNDS_[i] };
    }
  }

  /**
   * Answers the key of a status's label.
   */
  public static String keyLabel(int status)
  {
    return key("STATUS_LABEL_", status);
  }

  /**
   * Answers the key of a status's abbreviation.
   */
  public static String keyAbbrev(int status)
  {
    return key("STATUS_ABBREV_", status);
  }

  /**
   * Answers the key of a status's background color.
   */
  public static String keyBG(int status)
  {
    return key("STATUS_BG_", status);
  }

  /**
   * Answers the key of a status's foreground color.
   */
  public static String keyFG(int status)
  {
    return key("STATUS_FG_", status);
  }

  /**
   * Joins a key prefix and a status value; negative values are named UNDEFINED.
   */
  static String key(String prefix, int status)
  {
    return prefix + (status < 0 ? "UNDEFINED" : String.valueOf(status));
  }

  protected Object[][] getContents()
  {
    return contents_;
  }
}
