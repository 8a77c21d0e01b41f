/*
 * Loads an application properties file and the messages file it names, then answers key lookups
 * across both through one lazily created shared instance. The first getInstance call with a
 * non-null path builds that instance; later calls return it and ignore their argument, and
 * getInstance() before that point returns null. Lookups search the two loaded Properties in
 * HashMap order, so a key defined in both files may come from either one.
 */
package org.jaldavan.java.boc6.model.io.file;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.jaldavan.java.boc6.model.io.file.javase.impl.FileLoaderImpl;

public class PropertiesHelper {

   private static final String MAP_KEY_APPLICATION_PROPERTIES = "applicationProperties";
   private static final String MAP_KEY_MESSAGES = "messages";

   /** Diccinario */
   private Map<String, Properties> properties;

   /** Instancia única del helper */
   private static PropertiesHelper propertiesHelper;

   /** Ruta del archivo de propiedades de la aplicación */
   private String applicationPropertiesPath;

   private PropertiesHelper(String applicationPropertiesPath) {

      FileLoader fileLoader = new FileLoaderImpl();
      properties = new HashMap<String, Properties>();

      this.applicationPropertiesPath = applicationPropertiesPath;

      Properties applicationProperties = fileLoader.loadConfigurationFile(this.applicationPropertiesPath);
      properties.put( MAP_KEY_APPLICATION_PROPERTIES, applicationProperties );
      // The messages path is read from the application properties, so that file must define
      // app.messages.
      properties.put( MAP_KEY_MESSAGES, fileLoader.loadConfigurationFile( applicationProperties.getProperty( "app.messages" ) ) );
   }

   public String getStringForView(String key) {
      return findPropertie(key);
   }

   private String findPropertie(String key) {

      for (Properties aPropertiesCollection : properties.values()) {
         if (aPropertiesCollection.containsKey(key))
            return aPropertiesCollection.getProperty(key);
      }

      // Null means neither loaded file holds the key.
      return null;
   }

   public static PropertiesHelper getInstance(String applicationPropertiesPath) {

      if (propertiesHelper == null) {
         
         if (applicationPropertiesPath == null)
            return null;
         else
            propertiesHelper = new PropertiesHelper( applicationPropertiesPath );
      }

      return propertiesHelper;
   }

   public static PropertiesHelper getInstance() {
      return getInstance( null );
   }
}
