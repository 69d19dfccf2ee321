package com.ibm.ps.uil.util;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * <p>This class allows to specify a maximum number of characters to be typed
 * in a JTextComponent.</p>
 *
 */

public class UilLimitedSizeDocument extends PlainDocument
{
	private static final String COPYRIGHT = "(C)Copyright Sample Vendor 2000, 2004";

    /**
     * The maximum number of allowed characters.
     */
    private int maxNumChars_;

    /**
     * <p>Contruct a UilLimitedSizeDocument without limit on the number of characters
     * that can be typed.</p>
     *
     */
    public UilLimitedSizeDocument()
    {
       // Any negative maximum means no limit.
       this.maxNumChars_ = -1;
    }

    /**
     * <p>Contruct a UilLimitedSizeDocument with a limit on the number of characters
     * that can be typed.</p>
     *
     * @param maximum - The maximum number of characters allowed.
     */
    public UilLimitedSizeDocument(int maximum)
    {
       this.maxNumChars_ = maximum;
    }

    /**
     * <p>Set the maximum number of allowed characters. If the maximum is set to a lower
     * value than the previous maximum, typed text isn't changed.</p>
     *
     * @param maximum - the maximum number of characters.
     */
    public void setMaximumLength(int maximum)
    {
       // Text already in the document is never truncated. Only later inserts are checked against
       // the new maximum.
       this.maxNumChars_ = maximum;
    }

    /**
     * <p>Returned the maximum number of allowed characters. If the maximum is
     * negative, there is no bounds on the number of characters.</p>
     *
     * @return int - the maximum number of characters.
     */
    public int getMaximumLength()
    {
       return this.maxNumChars_;
    }

    /**
     * <p>Overide of the PlainDocument method. Inserts string if the total number of
     * document characters will not exceed the maximum allowed number of characters.
     * Otherwise a beep will occur.</p>
     *
     * @param offs - Where to insert the string.
     * @param text - The text to insert into the document.
     * @param attributes - The attributes for the inserted content.
     *
     * @exception BadLocationException - the given insert position is not a valid position
     * within the document.
     */
    public void insertString(int offs, String text, AttributeSet attributes) throws BadLocationException
    {
      // A null insert is dropped without a beep.
      if (text != null)
      {
		      // An insert that would go past the limit is rejected whole, not cut short. With a
		      // limit of 10 and 8 characters present, a 3-character paste beeps and inserts
		      // nothing, while a 2-character one is accepted. A limit of 0 rejects all non-empty
		      // text.
		      if ((maxNumChars_ >= 0) && ((getLength() + text.length()) > maxNumChars_))
        {
          Toolkit.getDefaultToolkit().beep();
		      }
        else
        {
          super.insertString(offs, text, attributes);
		      }
      }
    }
}
