/*
 * Holds one shared string constant named for the Firebase token.
 */
package in.lanlanor.microprocessor8085;

public class Constants {

   public static final String FIREBASE_TOKEN = "firebase token";
   }
