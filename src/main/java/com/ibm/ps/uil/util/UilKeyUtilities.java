package com.ibm.ps.uil.util;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Keymap;

/**
 * Reads the cut, copy and paste key strokes from the input map of a JTextField, so that other
 * components can bind the same keys to their own listeners.
 */
public class UilKeyUtilities {
	private static final String COPYRIGHT = "(C)Copyright Sample Vendor 2000, 2004";

  /**
   * String that identifies the Action for Cut function
   */
  public static final String CUT_ACTION_COMMAND = "CUT_MENU";
  /**
   * String that identifies the Action for Copy function
   */
  public static final String COPY_ACTION_COMMAND = "COPY_MENU";
  /**
   * String that identifies the Action for Paste function
   */
  public static final String PASTE_ACTION_COMMAND = "PASTE_MENU";

  /**
   * Never shown. It exists only as a source of the text field key bindings and of its editor actions.
   */
  private static JTextField textField_ = new JTextField();

  private static Action cutAction_ = null;
  private static Action copyAction_ = null;
  private static Action pasteAction_ = null;

  private static final int UNKNOWN_KEY = 0;
  private static final int CUT_KEY = 1;
  private static final int COPY_KEY = 2;
  private static final int PASTE_KEY = 3;

  /**
   * Static fields initialise in textual order, so these must stay below textField_ and the action
   * fields. If they were moved above, the "= null" initialisers would run later and wipe the
   * actions found here. The key strokes are read once, at class load, so later keymap changes are
   * not seen.
   */
  private static KeyStroke [] cutKeys = getCutKeyStrokes();
  private static KeyStroke [] copyKeys = getCopyKeyStrokes();
  private static KeyStroke [] pasteKeys = getPasteKeyStrokes();

  /**
   * Maps a key event to CUT_KEY, COPY_KEY or PASTE_KEY through the text field keymap. Returns
   * UNKNOWN_KEY when the keymap is null or the key is bound to no cut, copy or paste action.
   */
  private static int getKeyActionName(KeyEvent keyEvent)
  {
    int returnValue = UNKNOWN_KEY;

    KeyStroke keyStroke = KeyStroke.getKeyStrokeForEvent(keyEvent);
    Keymap binding = textField_.getKeymap();
    if (binding != null)
    {
      Action action = binding.getAction(keyStroke);
      if (action instanceof DefaultEditorKit.CutAction)
      {
        returnValue = CUT_KEY;
      }
      else if (action instanceof DefaultEditorKit.CopyAction)
      {
        returnValue = COPY_KEY;
      }
      else if (action instanceof DefaultEditorKit.PasteAction)
      {
        returnValue = PASTE_KEY;
      }
    }

    return returnValue;
  }

  /**
   * A single scan fills all three actions. If one action type appears more than once, the last one
   * found wins.
   */
  private static void getActionsFromJTextField()
  {
    Action [] actions = textField_.getActions();
    if (actions != null)
    {
      for (int i=0; i < actions.length; i++)
      {
        Action temp = actions[i];
        if (temp instanceof DefaultEditorKit.CutAction)
        {
          cutAction_ = temp;
        }
        else if (temp instanceof DefaultEditorKit.CopyAction)
        {
          copyAction_ = temp;
        }
        else if (temp instanceof DefaultEditorKit.PasteAction)
        {
          pasteAction_ = temp;
        }
      }
    }
  }

  /**
   * Answers the key strokes that the text field's input map binds to the action's name.
   */
  private static KeyStroke [] getKeyStrokesForAction(Action action)
  {
    InputMap map = textField_.getInputMap();
    KeyStroke [] keys = map.allKeys();
    Vector found = new Vector();
    for (int i=0; keys != null && i < keys.length; i++)
    {
      if (action.getValue(Action.NAME).equals(map.get(keys[i])))
      {
        found.addElement(keys[i]);
      }
    }
    return (KeyStroke [])found.toArray(new KeyStroke[found.size()]);
  }

  private static KeyStroke [] getCutKeyStrokes()
  {
    KeyStroke [] returnValue = null;

    // Only the first of the three getters does the scan. The later ones find their action already
    // set.
    if (cutAction_ == null)
    {
      getActionsFromJTextField();
    }

    if (cutAction_ != null)
    {
		    // An empty array when no key is bound to the action.
		    returnValue = getKeyStrokesForAction(cutAction_);
    }

    return returnValue;
  }

  private static KeyStroke [] getCopyKeyStrokes()
  {
    KeyStroke [] returnValue = null;

    if (copyAction_ == null)
    {
      getActionsFromJTextField();
    }

    if (copyAction_ != null)
    {
		    returnValue = getKeyStrokesForAction(copyAction_);
    }

    return returnValue;
  }

  private static KeyStroke [] getPasteKeyStrokes()
  {
    KeyStroke [] returnValue = null;

    if (pasteAction_ == null)
    {
      getActionsFromJTextField();
    }

    if (pasteAction_ != null)
    {
		    returnValue = getKeyStrokesForAction(pasteAction_);
    }

    return returnValue;
  }

  
	 /**
	  * Registers the specified ActionListener on the component for the
	  * cut key strokes of a JTextField.
	  *
	  *  @param c the JComponent to add the keyboard action to
	  *  @param anAction the ActionListener to start
	  *  @param aCondition one of the following value indicating the conditions on
     *	the keys passed to processKeyBinding for focused components.
     *  <ul>
     *  <li> JComponent.WHEN_FOCUSED 
     *  <li> JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT 
     *  <li> JComponent.WHEN_IN_FOCUSED_WINDOW 
     *  </ul>
	  */
  public static void registerCutKeyboardAction(JComponent c, ActionListener anAction, int aCondition)
  {
    // Null when no cut action was found. In that case nothing is registered.
    if (cutKeys != null)
    {
      for (int i=0; i < cutKeys.length; i++)
      {
        // Every registered key sends CUT_ACTION_COMMAND as its action command, so one listener can
        // tell cut from copy and paste.
        c.registerKeyboardAction(anAction, CUT_ACTION_COMMAND, cutKeys[i], aCondition);
      }
    }

  }

  /**
   * Removes whatever is bound to the cut key strokes on c, even bindings that this class did not
   * register.
   */
  public static void unregisterCutKeyboardAction(JComponent c)
  {
    if (cutKeys != null)
    {
      for (int i=0; i < cutKeys.length; i++)
      {
        c.unregisterKeyboardAction(cutKeys[i]);
      }
    }
  }

  /**
   * Registers the specified ActionListener on the component for the
   * copy key strokes of a JTextField.
   *
   *  @param c the JComponent to add the keyboard action to
   *  @param anAction the ActionListener to start
   *  @param aCondition one of the following value indicating the conditions on
   *	the keys passed to processKeyBinding for focused components.
   *  <ul>
   *  <li> JComponent.WHEN_FOCUSED 
   *  <li> JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT 
   *  <li> JComponent.WHEN_IN_FOCUSED_WINDOW 
   *  </ul>
   */
  public static void registerCopyKeyboardAction(JComponent c, ActionListener anAction, int aCondition)
  {
    if (copyKeys != null)
    {
      for (int i=0; i < copyKeys.length; i++)
      {
        c.registerKeyboardAction(anAction, COPY_ACTION_COMMAND, copyKeys[i], aCondition);
      }
    }

  }

  public static void unregisterCopyKeyboardAction(JComponent c)
  {
    if (copyKeys != null)
    {
      for (int i=0; i < copyKeys.length; i++)
      {
        c.unregisterKeyboardAction(copyKeys[i]);
      }
    }
  }

  /**
   * Registers the specified ActionListener on the component for the
   * paste key strokes of a JTextField.
   *
   *  @param c the JComponent to add the keyboard action to
   *  @param anAction the ActionListener to start
   *  @param aCondition one of the following value indicating the conditions on
   *	the keys passed to processKeyBinding for focused components.
   *  <ul>
   *  <li> JComponent.WHEN_FOCUSED 
   *  <li> JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT 
   *  <li> JComponent.WHEN_IN_FOCUSED_WINDOW 
   *  </ul>
   */
  public static void registerPasteKeyboardAction(JComponent c, ActionListener anAction, int aCondition)
  {
    if (pasteKeys != null)
    {
      for (int i=0; i < pasteKeys.length; i++)
      {
        c.registerKeyboardAction(anAction, PASTE_ACTION_COMMAND, pasteKeys[i], aCondition);
      }
    }

  }

  public static void unregisterPasteKeyboardAction(JComponent c)
  {
    if (pasteKeys != null)
    {
      for (int i=0; i < pasteKeys.length; i++)
      {
        c.unregisterKeyboardAction(pasteKeys[i]);
      }
    }
  }

  /**
   * Registers the specified ActionListener on the component for the
   * cut, copy and paste key strokes of a JTextField.
   *
   *  @param c the JComponent to add the keyboard action to
   *  @param anAction the ActionListener to start
   *  @param aCondition one of the following value indicating the conditions on
   *	the keys passed to processKeyBinding for focused components.
   *  <ul>
   *  <li> JComponent.WHEN_FOCUSED 
   *  <li> JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT 
   *  <li> JComponent.WHEN_IN_FOCUSED_WINDOW 
   *  </ul>
   */
  public static void registerCutCopyPasteKeyboardActions(JComponent c, ActionListener anAction, int aCondition)
  {
    // All three use the same listener, which must branch on the action command.
    registerCutKeyboardAction(c, anAction, aCondition);
    registerCopyKeyboardAction(c, anAction, aCondition);
    registerPasteKeyboardAction(c, anAction, aCondition);
  }

  public static void unregisterCutCopyPasteKeyboardActions(JComponent c)
  {
    unregisterCutKeyboardAction(c);
    unregisterCopyKeyboardAction(c);
    unregisterPasteKeyboardAction(c);
  }

}
