/*
 * Keeps an ArrayList whose entries may be null, plus a running count of the non-null ones. Every
 * mutator adjusts that count around its call to the list. compact() uses the count to decide
 * whether to squeeze out nulls in place, and only once the list has grown past its capacity.
 */
package goober;

import java.util.ArrayList;

public class CompactList {
   private ArrayList items = null;
   /**
    * Initial capacity of the backing list, and also the size at or below which compact() leaves
    * the list alone.
    */
   private int capacity = 0;
   private float loadFactor = 1.0F;
   private int nonNullCount = 0;

   public CompactList() {
      this(10, 0.75F);
   }

   public CompactList(int capacity) {
      this(capacity, 0.75F);
   }

   public CompactList(int capacity, float loadFactor) {
      this.items = new ArrayList<>(capacity);
      this.capacity = capacity;
      this.loadFactor = loadFactor;
   }

   public void addAt(int index, Object element) {
      if(element != null) {
         ++this.nonNullCount;
      }

      this.items.add(index, element);
   }

   public boolean add(Object element) {
      if(element != null) {
         ++this.nonNullCount;
      }

      return this.items.add(element);
   }

   /**
    * The identity check covers storing the same object again and storing null over null; in both
    * the count stays put. Otherwise a null slot that gains a value adds one, and a value replaced
    * by null removes one.
    */
   public Object set(int index, Object element) {
      Object previous = this.items.set(index, element);
      if(element == previous) {
         return previous;
      }

      if(previous == null) {
         ++this.nonNullCount;
      }

      if(element == null) {
         --this.nonNullCount;
      }

      return previous;
   }

   public Object removeAt(int index) {
      Object removed = this.items.remove(index);
      if(removed != null) {
         --this.nonNullCount;
      }

      return removed;
   }

   public void clear() {
      this.items.clear();
      this.nonNullCount = 0;
   }

   public void compact() {
      int flag = Util.flag;
      if(this.nonNullCount <= 0 && this.items.size() <= 0) {
         this.clear();
         if(flag == 0) {
            return;
         }
      }

      if(this.items.size() <= this.capacity) {
         return;
      }

      // Example with capacity 10 and load factor 0.75: 12 entries with 8 non-null give 0.67, so
      // nulls are squeezed out. 12 entries with 10 non-null give 0.83, and nothing moves.
      if(this.nonNullCount * 1.0F / this.items.size() <= this.loadFactor) {
         // move the non-null elements to the front, then cut off the tail
         int writeIndex = 0;
         boolean skipCheck = flag != 0;
         for(int readIndex = 0; ; readIndex++) {
            Object element;
            if(!skipCheck && readIndex >= this.items.size()) {
               if(flag == 0) {
                  // With the flag clear, writeIndex now equals the number of non-null entries
                  // already shifted to the front. Removing from the end down to it means no
                  // remaining item is shifted by a removal.
                  for(int index = this.items.size() - 1; index >= writeIndex; --index) {
                     this.items.remove(index);
                  }

                  return;
               }

               element = this.items;
            } else {
               element = this.items.get(readIndex);
            }

            skipCheck = false;
            if(element != null) {
               if(readIndex != writeIndex) {
                  this.items.set(writeIndex, element);
               }

               ++writeIndex;
            }
         }
      }
   }

   public boolean contains(Object element) {
      return this.items.contains(element);
   }

   public Object get(int index) {
      return this.items.get(index);
   }

   public boolean isEmpty() {
      return this.items.isEmpty();
   }

   public int size() {
      return this.items.size();
   }

   public int getNonNullCount() {
      return this.nonNullCount;
   }
}
