package com.ibm.ps.uil.util;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

/**
 * This is an alternative to the java.awt.Dialog that should automatically pick
 * up thelook and feel of the selected UIL look and feel.
 */
public class UilDialog extends JDialog {

  /** Copyright notice */
  private static final String COPYRIGHT =
    "(C)Copyright IBM Corp. 2000, 2004";


  private transient ActionListener cancelListener_ = null;

  /* The action to perform for the cancel button */
  private transient cancelAction cancelMe_ = null;

  /**
   * Create a Dialog with no owner, with no title, and is non-modal.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog()
            throws HeadlessException {
    // Every constructor calls init() after super(), once JDialog has built the root pane whose
    // input map init() uses.
    super();
    init();
  }

  /**
   * Create a dialog with a Frame owner, with no title, and is non-modal.
   * @param owner The owning Frame.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog(Frame owner)
            throws HeadlessException {
    super(owner);
    init();
  }


  /**
   * Create a dialog with a Frame owner, with no title, and is the specified 
   * modal or non-modal.
   * @param owner The owning Frame.
   * @param modal Boolean indicating whether the new dialog is to be 
   *              modal or non-modal.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog(Frame owner, boolean modal)
            throws HeadlessException {
    super(owner, modal);
    init();
  }

  /**
   * Create a dialog with the specified Frame owner and the specified 
   * title, and is non-modal.
   * @param owner The owning Frame.
   * @param title The title for the dialog.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog(Frame owner, String title)
            throws HeadlessException {
    super(owner, title);
    init();
  }


  /**
   * Create a dialog with the specified Frame owner, the specified 
   * title, and is the specified modal or non-modal.
   * @param owner The owning Frame.
   * @param title The title for the dialog.
   * @param modal Boolean indicating whether the new dialog is to be 
   *              modal or non-modal.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog(Frame owner, String title,
                   boolean modal)
            throws HeadlessException {
    super(owner, title, modal);
    init();
  }

  /**
   * Create a dialog with the specified Frame owner, the specified 
   * title, is the specified modal or non-modal, and the specified GraphicsConfiguration.
   * @param owner The owning Frame.
   * @param title The title for the dialog.
   * @param modal Boolean indicating whether the new dialog is to be 
   *              modal or non-modal.
   * @param gc The GraphicsConfiguration.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog(Frame owner, String title,
                   boolean modal, GraphicsConfiguration gc) {
    super(owner, title, modal, gc);
    init();
  }

  /**
   * Create a dialog with a Dialog owner, with no title, and is non-modal.
   * @param owner The owning Dialog.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog(Dialog owner)
            throws HeadlessException {
    super(owner);
    init();
  }

  /**
   * Create a dialog with a Dialog owner, with no title, and is the specified 
   * modal or non-modal.
   * @param owner The owning Dialog.
   * @param modal Boolean indicating whether the new dialog is to be 
   *              modal or non-modal.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog(Dialog owner, boolean modal)
            throws HeadlessException {
    super(owner, modal);
    init();
  }

  /**
   * Create a dialog with the specified owner Dialog and the specified title, 
   * and is non-modal.
   * @param owner The owning Dialog.
   * @param title The title for the dialog.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog(Dialog owner, String title)
            throws HeadlessException {
    super(owner, title);
    init();
  }

  /**
   * Create a dialog with the specified owner Dialog and the specified title, 
   * and the modality.
   * @param owner The owning Dialog.
   * @param title The title for the dialog.
   * @param modal Boolean indicating whether the new dialog is to be 
   *              modal or non-modal.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog(Dialog owner, String title,
                   boolean modal)
            throws HeadlessException {
    super(owner, title, modal);
    init();
  }


  /**
   * Create a dialog with the specified owner Dialog and the specified title, 
   * the specified modality, and is using the specified GraphicsConfiguration.
   * @param owner The owning Dialog.
   * @param title The title for the dialog.
   * @param modal Boolean indicating whether the new dialog is to be 
   *              modal or non-modal.
   * @param gc The specified GraphicsConfiguration.
   * @throws HeadlessException Thrown if in a Headless environment.
   */
  public UilDialog(Dialog owner, String title,
                   boolean modal, GraphicsConfiguration gc)
            throws HeadlessException {
    super(owner, title, modal, gc);
    init();
  }


  /**
   * Binds Escape for the whole window to the "cancelAction" key. The matching action is only put
   * in the action map by show(), so Escape does nothing until the dialog has been shown.
   */
  private void init() {
    cancelMe_ = new cancelAction(this);
    this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
      KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
      "cancelAction");
  }

  public void show() {
    // Adds the Escape action each time the dialog is shown. Putting it again under the same key
    // replaces the entry, so showing the dialog repeatedly leaves a single binding.
    this.getRootPane().getActionMap().put("cancelAction", cancelMe_);
    super.show();
  }

  public void dispose() {
    // Removes the Escape action so a disposed dialog ignores the key. The input map entry from
    // init() stays, and a later show() adds the action back.
    this.getRootPane().getActionMap().remove("cancelAction");
    super.dispose();
  }

  /**
   * Static nested class, so it holds only the explicit dialog reference and no hidden outer
   * instance.
   */
  private static class cancelAction extends AbstractAction {
    final UilDialog dialog;

    /**
     * This is the constructor of the action performed when the cancel action
     * is invoked. This could be for example the cancel button to be pressed.
     * Specify how the specific window where the event is originated from is 
     * going to behave. The default action is to simply dispose() the window.
     */
    cancelAction(UilDialog dialog) {
      this.dialog = dialog;
    }

    /**
     * This is the action to be performed when the cancel button
     * is presssed.
     * @param e The described action event.
     */
    public void actionPerformed(ActionEvent e) {
      // Escape closes the dialog by disposing it. That goes through UilDialog.dispose(), which
      // also removes this action from the action map.
      dialog.dispose();
    }
  }
}
