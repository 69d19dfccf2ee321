package com.ibm.ps.uil.util;

import java.awt.Component;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import javax.accessibility.AccessibleRelation;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Base panel for date/time fields; lays out one component per date format
 * field, separated by labels holding the literal text of the format.
 */
public abstract class UilAbstractDateTimeField extends JPanel
{
  private static final String COPYRIGHT =
    "(C)Copyright Example Corp. 2000, 2004";

  /**
   * Each row pairs an Integer DateFormat field id with the Component that edits it.
   * buildFieldsVector casts both columns.
   */
  private final Object[][] formatKeys_;
  
  protected boolean forceValueToRange_ = true;
  /**
   * These starting bounds are replaced by the calendar's actual year limits in the constructor and
   * whenever the format changes.
   */
  protected int minYear_ = Integer.MIN_VALUE;
  protected int maxYear_ = Integer.MAX_VALUE;
  
  protected String []months_ = null;   // text names for months of the year
  
  protected Vector monthNameVector_ = null;  // vector of text names for months of the year
  
  /**
   * Not serialized; readObject reloads the bundle after default deserialization.
   */
  protected transient ResourceBundle bundle_;
  
  protected Date date_;
  
  protected Calendar calendar_;
  
  /**
   * Keyed by the field's begin index, so iterating the values gives the order the fields appear in
   * the formatted text. Two fields starting at the same index keep only the last one put.
   */
  protected TreeMap fieldList_ = new TreeMap();  // EFieldPos's sorted by beginIndex of occurrence in date string

  protected DateFormat dateFormat_;
  
  
  private class EFieldPos implements Serializable
  {
    public int field_;
    public int beginIndex_;
    public int endIndex_;
    public Component comp_;
    
    public EFieldPos(FieldPosition pos, Component comp)
    {
      beginIndex_ = pos.getBeginIndex();
      endIndex_ = pos.getEndIndex();
      field_ = pos.getField();
      comp_ = comp;
    }
    public String toString()
    {
	    return "EFieldPos - field="+field_+
		  ", beginIndex="+beginIndex_+
		  ", endIndex_="+endIndex_+
		  ", componentName="+comp_.getName();
    }
  }

  
  public UilAbstractDateTimeField()
  {
    // Order matters here. date_ and calendar_ must exist before setDatePattern, which reads
    // calendar_.getTime(). formatKeys_ must be built before buildFieldsVector loops over it. The
    // abstract methods run before subclass field initializers, so subclass fields set in their
    // declarations are not yet assigned.
    super(new UilSingleRowComponentLayout());
    
    date_ = new Date();

    initializeTransients();
    
    dateFormat_ = getDefaultDateFormat();    
    calendar_ = dateFormat_.getCalendar();
    
    minYear_ = calendar_.getActualMinimum(Calendar.YEAR);
    maxYear_ = calendar_.getActualMaximum(Calendar.YEAR);

    calendar_.setTime(date_);  // this will update the calendar to the current date's month, year, day, and time


    formatKeys_ = createDateTimeFormatMap();

    // build local components
    initializeFields(); // abstract implementation

    setDatePattern(null); // will set pattern to default pattern and call buildFieldsVector();
    setName(getClass().getName());
  }



  private void initializeTransients()
  {
    bundle_ = ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilInternalResources");
  }


  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();
  }


  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();

    initializeTransients();
  }


  /**
   * Answers the set of field names for this date/time component.
   */
  protected abstract Object[][] createDateTimeFormatMap();
  
  
  /**
   * Defines the contents of this date/time component.
   */
  protected abstract void initializeFields();
  
  
  public boolean isFocusTraversable()
  {
    return false;
  }
  
  
  protected DateFormat getDefaultDateFormat()
  {
    return DateFormat.getDateTimeInstance();
  }
  

  protected void buildFieldsVector()
  {
    StringBuffer sb = new StringBuffer();
    FieldPosition fp;

    fieldList_.clear();
 
    // cycle through our internal map of the possible fields
    // in the DateFormat, and see what is relevent
    for (int i=0; i<formatKeys_.length; i++)
    {
      fp = new FieldPosition(((Integer)formatKeys_[i][0]).intValue());

      sb.setLength(0); // clean the slate, so to speak
      
      // Every pass formats the same date with the same format, so after the loop sb holds the full
      // formatted text used for the literal labels. If formatKeys_ is empty, sb stays empty and no
      // labels are added.
      dateFormat_.format(date_, sb, fp);
      
      // FieldPosition leaves the end index at 0 when the pattern does not contain the field.
      if (fp.getEndIndex() >= 1)  // if we're using this field in the dateFormat model...
      {
        fieldList_.put(new Integer(fp.getBeginIndex()), new EFieldPos(fp, (Component)formatKeys_[i][1]));
      }
    }
    
    removeAll();
    
    // we're going to place things into this component
    // in the order given by the dateFormat object.
    
    Iterator iter = fieldList_.values().iterator();
    EFieldPos efp;
    int charPos = 0;
  
    while (iter.hasNext())
    {
      efp = (EFieldPos)(iter.next());
      
      if (charPos < efp.beginIndex_)
      {
        // Literal text between fields becomes a padded label; for "MM/dd" the label is " / ".
        add(new JLabel(new StringBuffer(" ").append(sb.substring(charPos, efp.beginIndex_)).append(" ").toString()));
      }

      add(efp.comp_);

      charPos = efp.endIndex_;
	  
	  AccessibleRelation ar = new AccessibleRelation(AccessibleRelation.MEMBER_OF, this);
	  efp.comp_.getAccessibleContext().getAccessibleRelationSet().add(ar);
    }

    if (charPos < sb.length())
    {
      add(new JLabel(new StringBuffer(" ").append(sb.substring(charPos)).append(" ").toString()));
    }
  }


  public void setDatePattern(String pattern)
  {
    if (pattern == null)
    {
      setDateFormat(null);
    }
    else
    {
      setDateFormat(new SimpleDateFormat(pattern));
    }
  }


  public void setDateFormat(DateFormat dateformat)
  {
    // Captured from the old calendar so the displayed moment survives the switch to the new
    // format's calendar.
    Date tempDate = calendar_.getTime(); // we'll use this to restore the date object later on
    
    if (dateformat == null)
    {
      dateFormat_ = getDefaultDateFormat();
    }
    else
    {
      // Cloned so later changes to the caller's format do not reach this component; getDateFormat
      // clones on the way out for the same reason.
      dateFormat_ = (DateFormat)(dateformat.clone());
    }
    
    calendar_ = dateFormat_.getCalendar(); 
    
    minYear_ = calendar_.getActualMinimum(Calendar.YEAR);
    maxYear_ = calendar_.getActualMaximum(Calendar.YEAR);
    
    calendar_.setTime(tempDate);  // this will update the calendar to the tempDate's month, year, day, and time
    
    buildFieldsVector();
  }
  
  
  public DateFormat getDateFormat()
  {
    return (DateFormat)(dateFormat_.clone());
  }
  
  
  protected abstract void updateDateFromData();
  
  
  public java.util.Date getTime()
  {
    // Subclasses copy their edited values into date_ first. The object returned is date_ itself.
    updateDateFromData();

    return date_;
  }

  
  public void setTime(java.util.Date d)
  {
    // A null date resets the field to the current time.
    if ( d == null )
    {
		date_ = new Date();
    }
    else 
    {
      date_ = (Date)d.clone(); 
    }

    calendar_.setTime(date_); // we will use the new date's month, year, day, and time
    
    buildFieldsVector();
  }

  
  public abstract boolean isValid();


  /**
   * isValid() answers the value's validity, so Container.validate() and validateTree() would
   * skip the layout while the value is valid; these always lay out the fields.
   */
  public void validate()
  {
    validateTree();
  }


  protected void validateTree()
  {
    synchronized (getTreeLock())
    {
      doLayout();
      Component[] children = getComponents();
      for (int i=0; i<children.length; i++)
      {
        children[i].validate();
      }
    }
  }
  
  public abstract boolean isForced();
  
  
  public void setForceValueToRange(boolean state)
  {
    forceValueToRange_ = state;
  }
  
  
  public boolean isForceValueToRange()
  {
    return forceValueToRange_;
  }
  
  
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    
    Component[] compList = getComponents();
    
    for (int i=0; i<compList.length; i++)
    {
      compList[i].setEnabled(enabled);
    }
  }


  public void setToolTipText(String text)
  {
    super.setToolTipText(text);

    Component[] compList = getComponents();
    
    for (int i=0; i<compList.length; i++)
    {
      if (compList[i] instanceof JComponent)
      {
        ((JComponent)compList[i]).setToolTipText(text);
      }
    }
  }


  public void setName(String name)
  {
    super.setName(name);

    Component[] compList = getComponents();
    
    for (int i=0; i<compList.length; i++)
    {
      compList[i].setName(name);
    }
  }

}
