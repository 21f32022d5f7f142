/*
 * Keeps a saved list of named, colored position entries inside one list setting, which the JSON
 * store writes as a single object and reads back when that object holds a value. Lookups cast each
 * element to Friend and match keys ignoring case, but only against entries whose isDefaultAlias is
 * true. addEntry refuses such a duplicate, and removeByName deletes the first match. addWaypoint
 * builds names from a shared prefix plus the counter nextIndex, which resetNextIndex sets back to
 * zero; createDefault registers the list with the owner's event manager.
 */
package net;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BindingList extends JsonFileStore {
   /**
    * The one list setting behind every entry; saving, loading and all lookups go through it.
    */
   private final ObjectListSetting entries = new NamedColorCodec(this, BindingList.strings[0], BindingList.strings[1]);
   /**
    * Lowest number addBindingAt tries next for a generated name; it only moves past numbers that
    * were actually used.
    */
   private int nextIndex = 0;
   private static final String[] strings = new String[]{decryptString(toXorChars("")),
           decryptString(toXorChars("")),
           decryptString(toXorChars(""))};

   public BindingList(Client client) {
      super(client, null);
   }

   @Override
   public void createDefault() {
      this.owner.eventManager.register(this);
   }

   @Override
   protected void writeEntries(List list) throws IOException {
      // All entries go into one JSON object, so each save adds exactly one element to the list.
      JsonObject object = new JsonObject();
      this.entries.save(object);
      list.add(object);
   }

   @Override
   protected void readEntry(JsonObject object) throws IOException {
      try {
         // An object with no value for this setting is skipped, and the current entries stay as
         // they are.
         if (this.entries.hasValue(object)) {
            this.entries.load(object);
         }

      } catch (IOException e) {
         throw e;
      }
   }

   /**
    * Walks the entries in order and removes the first one with isDefaultAlias true whose key
    * equals name ignoring case; returns false when nothing matches, including on an empty list.
    */
   public boolean removeByName(String name) {
      int skipFlag = RenderPipeline.skipFlag;
      int index = 0;
      // while the flag is set the first bound check is skipped
      boolean checkBound = skipFlag == 0;

      while(true) {
         if (checkBound) {
            if (index >= this.entries.size()) {
               return false;
            }

            checkBound = false;
            continue;
         }

         Friend friend = (Friend)this.entries.get(index);
         // Entries with isDefaultAlias false are never removed here, even when their key matches.
         if (friend.isDefaultAlias() && friend.getKey().equalsIgnoreCase(name)) {
            this.entries.removeElement(friend);
            return true;
         }

         ++index;
         checkBound = true;
      }
   }

   /**
    * Appends friend unless an existing entry with isDefaultAlias true has the same key ignoring
    * case; for example, with "Alpha" present, adding "alpha" returns false and leaves the list
    * unchanged.
    */
   public boolean addEntry(Friend friend) {
      int skipFlag = RenderPipeline.skipFlag;
      int index = 0;
      boolean checkBound = skipFlag == 0;

      while(true) {
         KeyedValue current;
         if (checkBound) {
            if (index < this.entries.size()) {
               checkBound = false;
               continue;
            }

            // Reached once every index has been checked without a duplicate, so the append happens
            // only after the full scan.
            current = this.entries;
            if (skipFlag == 0) {
               ((ObjectListSetting)current).add(friend);
               return true;
            }
         } else {
            current = this.entries.get(index);
         }

         Friend existing = (Friend)current;
         if (existing.isDefaultAlias() && existing.getKey().equalsIgnoreCase(friend.getKey())) {
            return false;
         }

         ++index;
         checkBound = true;
      }
   }

   /**
    * Adds an entry at pos, named with the shared prefix and the lowest number from nextIndex
    * upward that addEntry accepts.
    */
   public void addWaypoint(net.minecraft.dc.s pos) {
      this.addBindingAt(this.nextIndex, pos);
   }

   // tries successive indices until an entry with a free name is added
   private void addBindingAt(int index, net.minecraft.dc.s pos) {
      String name = strings[2] + index;
      // Example: with nextIndex 2 and the names for 2 and 3 taken, calls try 2, then 3, then
      // succeed at 4, and nextIndex becomes 5; each refused number adds one recursive call.
      if (this.addEntry(new Friend(name, pos, Color.RED))) {
         this.nextIndex = index + 1;
         if (RenderPipeline.skipFlag == 0) {
            return;
         }
      }

      this.addBindingAt(index + 1, pos);
   }

   /**
    * Returns a new list of the entries with isDefaultAlias true, in list order; it is empty when
    * none qualify.
    */
   public List getEnabledEntries() {
      int skipFlag = RenderPipeline.skipFlag;
      List result = new ArrayList<>();
      int index = 0;
      boolean checkBound = skipFlag == 0;

      while(true) {
         if (checkBound) {
            if (index >= this.entries.size()) {
               return result;
            }

            checkBound = false;
            continue;
         }

         Friend friend = (Friend)this.entries.get(index);
         if (friend.isDefaultAlias()) {
            result.add(friend);
         }

         ++index;
         checkBound = true;
      }
   }

   public int removeEnabledEntries() {
      int skipFlag = RenderPipeline.skipFlag;
      // The snapshot is taken first, so removing entries cannot disturb the iteration.
      List enabled = this.getEnabledEntries();
      int removed = 0;
      Iterator iterator = enabled.iterator();
      boolean checkBound = skipFlag == 0;

      while(true) {
         if (checkBound) {
            int hasNext = iterator.hasNext() ? 1 : 0;
            while (hasNext == 0) {
               hasNext = removed;
               if (skipFlag == 0) {
                  return hasNext;
               }
            }

            checkBound = false;
            continue;
         }

         Friend friend = (Friend)iterator.next();
         // Only removals that removeElement reports as successful are counted in the returned
         // total.
         if (this.entries.removeElement(friend)) {
            ++removed;
         }

         checkBound = true;
      }
   }

   @MethodTag
   public void resetNextIndex(ClientHolder holder) {
      // Naming restarts at zero, and addBindingAt still steps past any numbers already in use.
      this.nextIndex = 0;
   }

   /**
    * Returns the live setting, so changes made through it are what gets saved.
    */
   public ObjectListSetting getEntries() {
      return this.entries;
   }

   private static char[] toXorChars(String str) {
      char[] chars = str.toCharArray();
      // Only a one-character input is changed here; longer inputs are passed on untouched.
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 58);
      }

      return chars;
   }

   // XOR-decodes the string with a repeating five-value key
   private static String decryptString(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         int key;
         switch(index % 5) {
            case 0:
               key = 102;
               break;
            case 1:
               key = 107;
               break;
            case 2:
               key = 113;
               break;
            case 3:
               key = 115;
               break;
            default:
               key = 58;
         }

         chars[index] = (char)(current ^ key);
      }

      // intern returns the pooled instance for equal text.
      return (new String(chars)).intern();
   }
}
