package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ObjectListSetting extends ConfigNode {
   private final List<KeyedValue> elements = new ArrayList<>();
   private boolean expanded = false;
   private boolean visible = true;

   public ObjectListSetting(String name, String description) {
      super(name, description);
   }

   @Override
   public void save(JsonObject object) throws IOException {
      super.save(object);
      JsonArray array = new JsonArray();
      Iterator<KeyedValue> iterator = this.elements.iterator();

      while (iterator.hasNext()) {
         KeyedValue element = iterator.next();
         JsonObject elementObject = new JsonObject();
         this.writeElement(elementObject, element);
         array.add(elementObject);
      }

      object.add(this.getKey(), array);
   }

   @Override
   public void load(JsonObject object) throws IOException {
      super.load(object);
      if (this.hasValue(object)) {
         JsonArray array = object.getAsJsonArray(this.getKey());

         for (int index = 0; index < array.size(); index++) {
            JsonObject elementObject = (JsonObject) array.get(index);
            this.elements.add(this.readElement(elementObject));
         }
      }
   }

   @Override
   public boolean hasValue(JsonObject object) {
      return object.getAsJsonArray(this.getKey()) != null;
   }

   protected abstract void writeElement(JsonObject object, KeyedValue element);

   protected abstract KeyedValue readElement(JsonObject object);

   public void insert(int index, KeyedValue element) {
      this.elements.add(index, element);
   }

   public boolean add(KeyedValue element) {
      return this.elements.add(element);
   }

   public void clear() {
      this.elements.clear();
   }

   public boolean contains(Object element) {
      return this.elements.contains(element);
   }

   public KeyedValue get(int index) {
      return this.elements.get(index);
   }

   public boolean isEmpty() {
      return this.elements.isEmpty();
   }

   public KeyedValue removeAt(int index) {
      return this.elements.remove(index);
   }

   public boolean removeElement(Object element) {
      return this.elements.remove(element);
   }

   public int size() {
      return this.elements.size();
   }

   public List getElements() {
      return this.elements;
   }

   public boolean getExpanded() {
      return this.expanded;
   }

   public void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }

   public boolean getVisible() {
      return this.visible;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }
}
