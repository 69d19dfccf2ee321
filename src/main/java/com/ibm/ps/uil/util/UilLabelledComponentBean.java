package com.ibm.ps.uil.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * UilLabelledComponentBean will render a JLabel and component in a BorderLayout
 * with the label in position BorderLayout.NORTH and the component in
 * BorderLayout.CENTER.
 */
public class UilLabelledComponentBean extends JComponent implements Accessible
{
	private static final String COPYRIGHT = "(C)Copyright Sample Vendor 2000, 2004";

  /**
   * JLabel portion of this bean.
   */
  protected JLabel label_ = new JLabel();
  /**
   * Component portion of this bean.
   */
  protected JComponent component_ = null;

  /**
   * boolean that indicates if the automatic focus listener is enabled.
   */
  protected boolean autoFocus_ = false;

  /**
   * Listener that passes the focus on to the default focus component if the
   * component that gained the focus isn't focusTraversable.
   */
  protected final static FocusListener focusAdapter_ = new FocusAdapter() {
    // One listener instance is shared by every bean. That is why the target is taken from the
    // event source and not from a field. The source is cast to JComponent, so it must be attached
    // only to JComponents.
    public void focusGained(FocusEvent evt) {
        final JComponent source = (JComponent)evt.getSource();

        // label_ gets the focus if part of mnemonic activation sequence
        // which is what we want if the component isn't focusTraversable.
        if(!source.isFocusTraversable())
            source.requestDefaultFocus();
    }
  };

  /**
   * The number of pixels to place between the JLabel and JComponent.
   * Default is 1.
   *
   */
  private static int SPACER_BETWEEN = 1;

	/**
	 *	Create a UilLabelledComponentBean for layout without a default label or
	 *  component.
	 */
  public UilLabelledComponentBean()
  {
	  // Not opaque, so the parent background shows through the gap between label and component.
	  setOpaque(false);

    // use BorderLayout, so we ensure only 2 components allowed, north & center
    BorderLayout myBorderLayout = new BorderLayout();
    myBorderLayout.setVgap(SPACER_BETWEEN);
	// Calls super.setLayout because this class's own setLayout installs nothing.
	super.setLayout(myBorderLayout);

    // north (label) is always allocated minimum size.
    // center component gets extra size when it can
    add(label_, BorderLayout.NORTH);
    // setup listeners to autoFocus when label is selected
    setAutoFocusEnabled(true);

    // setup default text with minimum height
    setText("");
  }

	/**
	 *	Create a UilLabelledComponentBean for layout with the specified
	 *  label and component.
     * @param label - Text for the label
     * @param component - A JComponent to be labelled
	 */
  public UilLabelledComponentBean(String label, JComponent component)
  {
    // Runs first, so the label, the layout and auto focus exist before the text and the component
    // are set.
    this();
	  setText(label);
	  setComponent(component);
  }


  /**
   * Set the labelled component's text label
   * @param labelText - String that will be used as label.
   */
  public void setText(String labelText)
  {
  	label_.setText(labelText);
  }

  /**
   * Get the labelled component's text label
   * @return String that is used as label.
   */
  public String getText()
  {
	  return label_.getText();
  }

  /**
   * Set the labelled component.
   * @param myComponent - JComponent that was labelled.
   */
  public void setComponent(JComponent myComponent)
  {
    // The old component is removed from the container before the new one goes into CENTER.
    if (component_ != null)
    {
      setLabelFor(null);
      remove(component_);
    }

    component_ = myComponent;
    if (component_ != null)
    {
	    // The new component takes on the enabled state of the bean.
	    component_.setEnabled(isEnabled());

        // Add component into the container
        add(component_, BorderLayout.CENTER);
        // label uses this component for any mnemonic focus activations
        setLabelFor(component_);
    }
  }

  /**
   * Get the labelled component.
   * @return - JComponent that was labelled.
   */
  public JComponent getComponent()
  {
    return component_;
  }

  // overrides
  public void setEnabled(boolean enabled)
  {
    // Keeps the bean, the label and the component in the same enabled state.
    super.setEnabled(enabled);
    label_.setEnabled(enabled);

    if (component_ != null)
    {
      component_.setEnabled(enabled);
    }
  }

  /**
   * If autoFocus is enabled, the labelled component passes the focus on
   * when it gains the focus but isn't focusTraversable.
   * @return boolean. true if autoFocus is enabled.
   */
  public boolean getAutoFocusEnabled()
  {
      return autoFocus_;
  }

  /**
   * Enables/disables the default auto focus listener.
   * @param newstate true if auto focus is enabled. False otherwise.
   * @see #getAutoFocusEnabled
   */
  public void setAutoFocusEnabled(boolean newstate)
  {
    // Acts only on a change, so the shared listener is not added twice to the same component.
    if (getAutoFocusEnabled() != newstate)
    {
      autoFocus_ = newstate;
      if (autoFocus_)
      {
        addMyFocusAdapter();
      }
      else
      {
        removeMyFocusAdapter();
      }
    }
  }

  private void addMyFocusAdapter()
  {
    // Attaches to the label's current target, and does nothing when there is none.
    Component newComp = label_.getLabelFor();
    if (newComp != null)
    {
      newComp.addFocusListener(focusAdapter_);
    }
  }

  private void removeMyFocusAdapter()
  {
    Component newComp = label_.getLabelFor();
    if (newComp != null)
    {
      newComp.removeFocusListener(focusAdapter_);
    }
  }


  public JComponent getLabelFor()
  {
    return (JComponent)label_.getLabelFor();
  }

  /**
   * With auto focus on, the listener is removed from the old target before the label is switched,
   * then added to the new one. Otherwise the old component would keep redirecting focus.
   */
  public void setLabelFor(JComponent newComp)
  {
    if  (newComp != label_.getLabelFor())
    {
      if (getAutoFocusEnabled())
      {
        removeMyFocusAdapter();
        label_.setLabelFor(newComp);
        addMyFocusAdapter();
      }
      else
      {
        label_.setLabelFor(newComp);
      }
    }
  }


  public void setDisplayedMnemonic(int key)
  {
    label_.setDisplayedMnemonic(key);
  }

  public void setDisplayedMnemonic(char aChar)
  {
    label_.setDisplayedMnemonic(aChar);
  }

  public int getDisplayedMnemonic()
  {
    return label_.getDisplayedMnemonic();
  }

  /**
   * Overrides Component.getPreferedSize().
   * @return New Dimension that is the preferred size of this UilLabelledComponent.
   */
  public Dimension getPreferredSize()
   {
    // Width is the wider of label and component; height is their sum plus the spacer, and insets
    // are added to both. For example, a 40x15 label and a 100x20 component with zero insets give
    // 100x36.
    Insets superInsets = super.getInsets();
    Dimension labelSize = new Dimension(0, 0);
    Dimension componentSize = new Dimension(0, 0);
   	int width = 0;
   	int height = 0;

    labelSize = label_.getPreferredSize();
    if (component_ != null)
    {
      componentSize = component_.getPreferredSize();
    }
    width = max(labelSize.width, componentSize.width);
    width += superInsets.left + superInsets.right;

    height = labelSize.height + componentSize.height + SPACER_BETWEEN;
    height += superInsets.top + superInsets.bottom;

    return new Dimension(width, height);
  }

  /**
  * @return New Dimension that is the minimum size of this UilLabelledComponent.
  */
  public Dimension getMinimumSize()
  {
    Insets insets = getInsets();
    Dimension labelSize = new Dimension(0, 0);
    Dimension componentSize = new Dimension(0, 0);
   	int width = 0;
   	int height = 0;

    labelSize = label_.getMinimumSize();
    if (component_ != null)
    {
      componentSize = component_.getMinimumSize();
    }
    width = max(labelSize.width, componentSize.width);
    width += insets.left + insets.right;

    height = labelSize.height + componentSize.height + SPACER_BETWEEN;
    height += insets.top + insets.bottom;

    return new Dimension(width, height);
  }

  private int max(int a, int b)
  {
    if (a > b)
      return a;
    else
      return b;
  }

  /**
   * Any non-BorderLayout, null included, throws. A BorderLayout is accepted but not installed, so
   * the current layout stays.
   */
  public void setLayout(LayoutManager mgr)
  {
    if (!(mgr instanceof BorderLayout))
      throw new UnsupportedOperationException(
      ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilInternalResources").
      getString("TEXT_LABELLEDCOMPONENT_LAYOUT_ERROR"));
  }

  /////////////// Accessibility support ////////////////
  protected static class AccessibleUilLabelledComponentBean
    extends AccessibleJComponent {
    final UilLabelledComponentBean owner;

    protected AccessibleUilLabelledComponentBean(UilLabelledComponentBean bean)
    {
      // AccessibleJComponent is an inner class of JComponent, so its constructor needs the bean as
      // the enclosing instance.
      bean.super();
      owner = bean;
    }

    public AccessibleRole getAccessibleRole()
    {
      return AccessibleRole.PANEL;
    }
  }

  /**
   * Get the AccessibleContext associated with this bean
   *
   * @return the AccessibleContext of this bean
   */
  public AccessibleContext getAccessibleContext()
  {
      // Created on first request and reused after that.
      if (accessibleContext == null) {
          accessibleContext = new AccessibleUilLabelledComponentBean(this);
      }
      return accessibleContext;
  }
}
