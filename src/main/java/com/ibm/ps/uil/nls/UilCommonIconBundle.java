package com.ibm.ps.uil.nls;

import com.ibm.ps.uil.resource.UilCommonListResourceBundle;

/**
 * Resource names of the 10 and 16 pixel icons of each predefined UIL status value, -1 to 16. Each
 * icon key has a companion key_NAME entry holding the status label, the icon's description.
 */
public class UilCommonIconBundle extends UilCommonListResourceBundle
{
  private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

  private static final String IMAGE_DIR = "/com/ibm/ps/uil/nls/images/";

  private static final Object[][] contents_ = new Object[UilCommonResources.LABELS_.length * 4][];

  static
  {
    for (int i = 0; i < UilCommonResources.LABELS_.length; i++)
    {
      int status = UilCommonResources.FIRST_STATUS + i;
      String label = UilCommonResources.LABELS_[i];
      contents_[i * 4] = new Object[] { keyURL10(status), IMAGE_DIR + UilCommonResources.key("status_", status).toLowerCase() + "_10.gif" };
      contents_[i * 4 + 1] = new Object[] { keyURL10(status) + NAME_KEY_POSTFIX, label };
      contents_[i * 4 + 2] = new Object[] { keyURL16(status), IMAGE_DIR + UilCommonResources.key("status_", status).toLowerCase() + "_16.gif" };
      contents_[i * 4 + 3] = new Object[] { keyURL16(status) + NAME_KEY_POSTFIX, label };
    }
  }

  /**
   * Answers the key of a status's 10 pixel icon.
   */
  public static String keyURL10(int status)
  {
    return UilCommonResources.key("STATUS_ICON10_", status);
  }

  /**
   * Answers the key of a status's 16 pixel icon.
   */
  public static String keyURL16(int status)
  {
    return UilCommonResources.key("STATUS_ICON16_", status);
  }

  protected Object[][] getContents()
  {
    return contents_;
  }
}
