package com.ibm.ps.uil.resource;

import com.ibm.ps.uil.util.UilImageLoader;

import java.awt.Image;
import java.util.Enumeration;
import java.util.ListResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Abstract superclass for UIF bundles which implement <code>ListResourceBundle</code>.
 */

public abstract class UilCommonListResourceBundle extends ListResourceBundle
{
   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   // class constants
   protected static final String NAME_KEY_POSTFIX = "_NAME";

   // data members
   protected TreeMap  map_;

   /**
    * Constructor.
    */
   public UilCommonListResourceBundle() {
      super();
      // This runs inside the constructor. getKeys reaches the subclass's getContents before the
      // subclass's own field initializers have run, so getContents must not rely on them.
      createMap();
   }

   /**
    * Creates a map from key-value pairs in the ListBundle table.
    */
   private void createMap()
   {
      // Maps a display name to its image value. TreeMap keeps names sorted, which is why the name
      // and entry lists come out in order.
      map_ = new TreeMap();

      Enumeration keys = getKeys();

      while ( keys.hasMoreElements() )
      {
         try
         {
            String key = (String)keys.nextElement();

            // Keys ending in _NAME are name entries for other keys and are never images
            // themselves.
            if ( key.length() == 0 ||
                 key.endsWith( NAME_KEY_POSTFIX ) )
            continue;

            // A non-String value throws here. The catch below drops that key silently.
            String keyValue = getString( key );

            String keyString = getNameForKey( key );

            // Only keys with a companion KEY_NAME entry are listed. For example,
            // "folder"="folder.gif" plus "folder_NAME"="Folder" gives "Folder" -> "folder.gif". If
            // two keys share a name, the later one wins.
            if ( keyString != null && keyValue != null )
            map_.put( keyString , keyValue );
         }

         catch ( Exception e )
         {
            // ignore
         }
      }
   }

   /**
    * Returns the name-string for a given key.
    */
   public String getNameForKey(String imageKey) 
   {
      String name;

      try 
      {
         // A missing _NAME entry, or one that is not a String, yields null instead of an
         // exception.
         name = getString(imageKey + NAME_KEY_POSTFIX);
      } catch (Throwable t) {
         name = null;
      } 

      return(name);
   }

   /**
    * Returns the ImageIcon corresponding to a given key.
    */
   public ImageIcon getIconForKey(String imageKey)
   {
      return getIconForKey(imageKey, false);
   }

   /**
    * Returns the ImageIcon corresponding to a given key.
    */
   public ImageIcon getIconForKey(String imageKey, boolean wantDefaultImage)
   {
      ImageIcon icon = null;

      Image img = getImageForKey(imageKey, wantDefaultImage);

      if (img != null)
      {
         icon = new ImageIcon(img);

         if (icon != null) icon.setDescription(getNameForKey(imageKey));
      }

      return(icon);
   }

   /**
    * Returns the scaled ImageIcon corresponding to a given key,
    * whose dimensions are the provided width and height.
    */
   public ImageIcon getScaledIconForKey(String imageKey, int width, int height)
   {
      return(getScaledIconForKey(imageKey, width, height, false));
   }

   /**
    * Returns the scaled ImageIcon corresponding to a given key,
    * whose dimensions are the provided width and height.
    */
   public ImageIcon getScaledIconForKey(String imageKey, int width, int height, boolean wantDefaultImage)
   {
      ImageIcon icon = null;

      Image img = getImageForKey(imageKey, wantDefaultImage);

      if (img != null)
      {
         // A negative width or height makes the scaling keep the image's aspect ratio.
         img = img.getScaledInstance(width, height, Image.SCALE_SMOOTH);

         icon = new ImageIcon(img);

         if (icon != null)  icon.setDescription(getNameForKey(imageKey));
      }

      return(icon);
   }

   /**
    * Returns the Image corresponding to a given key.
    */
   public Image getImageForKey(String imageKey)
   {
      return(getImageForKey(imageKey, false));
   }

   /**
    * Returns the Image corresponding to a given key.
    */
   public Image getImageForKey(String imageKey, boolean wantDefaultImage)
   {
      String imageName;

      try 
      {
         imageName = getString(imageKey);
      } catch (Throwable T) {
         // If the key is not in the bundle, the key itself is used as the image name, so callers
         // may pass an image name directly.
         imageName = imageKey;
      } 

      return(UilImageLoader.getImage(imageName, wantDefaultImage));
   }

   /**
    * Returns the ImageIcon corresponding to a given name.
    */
   public ImageIcon getIconForName(String imageName)
   {
      ImageIcon icon = null;

      Image img = getImageForName(imageName);

      if (img != null)
      {
         icon = new ImageIcon(img);

         if (icon != null) icon.setDescription(imageName);
      }

      return(icon);
   }

   /**
    * Returns the ImageIcon corresponding to a given name.
    */
   public ImageIcon getIconForName(String imageName, boolean wantDefaultImage)
   {
      ImageIcon icon = null;

      Image img = getImageForName(imageName, wantDefaultImage);

      if (img != null)
      {
         icon = new ImageIcon(img);

         if (icon != null) icon.setDescription(imageName);
      }

      return(icon);
   }

   /**
    * Returns the scaled ImageIcon corresponding to a given name,
    * whose dimensions are the provided width and height.
    */
   public ImageIcon getScaledIconForName(String imageName, int width, int height)
   {
      return(getScaledIconForName(imageName, width, height, false));
   }

   /**
    * Returns the scaled ImageIcon corresponding to a given name,
    * whose dimensions are the provided width and height.
    */
   public ImageIcon getScaledIconForName(String imageName, int width, int height, boolean wantDefaultImage)
   {
      ImageIcon icon = null;

      Image img = getImageForName(imageName, wantDefaultImage);

      if (img != null)
      {
         img = img.getScaledInstance(width, height, Image.SCALE_SMOOTH);

         icon = new ImageIcon(img);

         if (icon != null)  icon.setDescription(imageName);
      }

      return(icon);
   }

   /**
    * Returns the Image corresponding to a given name.
    */
   public Image getImageForName(String name) 
   {
      return(getImageForName(name, false));
   }

   /**
    * Returns the Image corresponding to a given name.
    */
   public Image getImageForName(String name, boolean wantDefaultImage) 
   {
      // Looks up by display name, not by key. An unknown name passes a null image name to the
      // loader.
      String imageName = (String)map_.get(name);
      return(UilImageLoader.getImage(imageName, wantDefaultImage));
   }

   /**
    * Returns the image-name list.
    *
    * @return Vector containing all of the image-names
    */
   public Vector getNameList()
   {
      return(keysFromMap());
   }

   /**
    * Returns the image-entry list.
    *
    * @return Vector containing all of the map entries,
    *         each consisting of a name,value pair
    */
   public Vector getEntryList()
   {
      return(entriesFromMap());
   }

   /** 
    * Gets all of the names (keys) from the map, as a sorted vector.
    *
    * @return  Vector containing all the names (keys) from the map.
    */
   protected Vector keysFromMap()
   {
      Vector keys;

      // Gives an empty vector instead of null if the map was never built.
      if (map_ == null)
      {
         keys = new Vector();
      } else {
         // This is a sorted copy, so changing the vector does not change the map.
         keys = new Vector(map_.keySet());
      }

      return(keys);
   }

   /**
    * Gets all of the entries from the map.
    *
    * @return  Vector containing all the entries from the map.
    */
   protected Vector entriesFromMap()
   {
      Vector v;

      if (map_ == null)
      {
         v = new Vector();
      } else {
         // The elements are Map.Entry objects in name order.
         v = new Vector(map_.entrySet());
      }

      return(v);
   }
}
