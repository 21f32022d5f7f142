package net;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

import org.apache.logging.log4j.Level;

public class ProfileConfig extends ConfigNode {
   private final StringSetting nameEntry;
   private final StringSetting secondaryEntry;
   private final StringSetting tertiaryEntry;
   private final StringSetting quaternaryEntry;
   private final StringSetting alternateEntry;
   private final StringSetting auxEntry;
   private final File directory;
   private final File markerFile;
   public static boolean enabled = false;
   private static final String[] strings = new String[]{
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars("")),
      xorDecode(toXorChars(""))
   };

   public ProfileConfig(Reader reader, File baseDirectory) throws IOException {
      super("", "");
      this.nameEntry = new StringSetting(strings[3], "", "");
      this.secondaryEntry = new StringSetting(strings[7], strings[8], "");
      this.tertiaryEntry = new StringSetting(strings[5], strings[11], "");
      this.quaternaryEntry = new StringSetting(strings[10], strings[9], "");
      this.alternateEntry = new StringSetting(strings[4], "", "");
      this.auxEntry = new StringSetting(strings[2], "", "");
      this.addSettings(new ConfigNode[]{this.nameEntry, this.secondaryEntry, this.tertiaryEntry, this.quaternaryEntry, this.alternateEntry, this.auxEntry});

      try {
         for (JsonObject object : (List<JsonObject>)new GsonBuilder().create().fromJson(reader, new TokenHolder(this).getType())) {
            if (this.nameEntry.hasValue(object)) {
               this.nameEntry.load(object);
            }

            try {
               if (this.secondaryEntry.hasValue(object)) {
                  this.secondaryEntry.load(object);
               }
            } catch (Exception ex) {
               throw ex;
            }

            try {
               if (this.tertiaryEntry.hasValue(object)) {
                  this.tertiaryEntry.load(object);
               }
            } catch (Exception ex) {
               throw ex;
            }

            try {
               if (this.auxEntry.hasValue(object)) {
                  this.auxEntry.load(object);
               }
            } catch (Exception ex) {
               throw ex;
            }

            try {
               if (this.quaternaryEntry.hasValue(object)) {
                  this.quaternaryEntry.load(object);
               }
            } catch (Exception ex) {
               throw ex;
            }

            try {
               if (this.alternateEntry.hasValue(object)) {
                  this.alternateEntry.load(object);
               }
            } catch (Exception ex) {
               throw ex;
            }
         }
      } catch (Exception ex) {
         Client.LOGGER.log(Level.FATAL, strings[12] + ex.getMessage());
      } finally {
         if (reader != null) {
            try {
               reader.close();
            } catch (IOException ex) {
               ex.printStackTrace();
            }
         }
      }

      if (this.isFullyConfigured()) {
         this.directory = new File(baseDirectory, this.nameEntry.getValue());
         if (!this.directory.exists()) {
            this.directory.mkdirs();
         }

         this.markerFile = new File(this.directory, strings[6]);
         if (!this.markerFile.exists()) {
            this.markerFile.createNewFile();
         }
      } else {
         this.directory = null;
         this.markerFile = null;
      }
   }

   public boolean isFullyConfigured() {
      if (!this.nameEntry.isNotEmpty()) {
         return false;
      } else if (!this.secondaryEntry.isNotEmpty()) {
         return false;
      } else if (!this.tertiaryEntry.isNotEmpty()) {
         return false;
      } else if (!this.auxEntry.isNotEmpty()) {
         return false;
      } else if (!this.quaternaryEntry.isNotEmpty()) {
         return false;
      } else {
         return this.alternateEntry.isNotEmpty();
      }
   }

   public boolean isAlternateActive() {
      return this.alternateEntry.getValue().equals(strings[13]);
   }

   @Override
   public String getKey() {
      return this.nameEntry.getValue();
   }

   @Override
   public String getDefault() {
      return this.secondaryEntry.getValue();
   }

   public String getTertiaryValue() {
      return this.tertiaryEntry.getValue();
   }

   public String getAuxValue() {
      return this.auxEntry.getValue();
   }

   public String getQuaternaryValue() {
      return this.quaternaryEntry.getValue();
   }

   public String getAlternateValue() {
      return this.alternateEntry.getValue();
   }

   public File getDirectory() {
      return this.directory;
   }

   public File getMarkerFile() {
      return this.markerFile;
   }

   @Override
   public boolean hasValue(JsonObject object) {
      try {
         if (object.get(strings[0]) != null) {
            return object.get(strings[0]).isJsonPrimitive() && object.get(strings[0]).getAsString().equals(strings[1]);
         }
      } catch (net.minecraft.qc.b ex) {
         throw ex;
      }

      return false;
   }

   @Override
   public void save(JsonObject object) throws IOException {
      object.addProperty(strings[0], strings[1]);
      super.save(object);
   }

   @Override
   public void load(JsonObject object) throws IOException {
      if (this.hasValue(object)) {
         super.load(object);
      }
   }

   private static char[] toXorChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 30;
      }

      return chars;
   }

   // XOR-decodes the characters in place with a five-value repeating key
   private static String xorDecode(char[] chars) {
      char[] result = chars;
      int length = chars.length;

      for (int index = 0; index < length; index++) {
         switch (index % 5) {
            case 0:
               result[index] ^= 22;
               break;
            case 1:
               result[index] ^= 44;
               break;
            case 2:
               result[index] ^= 5;
               break;
            case 3:
               result[index] ^= 104;
               break;
            default:
               result[index] ^= 30;
         }
      }

      return new String(result).intern();
   }
}
