package net;

import com.google.gson.JsonObject;

import java.io.IOException;

public class BooleanSetting extends ConfigNode {
   private boolean enabled;

   public BooleanSetting(String name, String description) {
      super(name, description);
   }

   @Override
   public void save(JsonObject object) throws IOException {
      super.save(object);
      object.addProperty(this.getKey(), this.enabled);
   }

   @Override
   public void load(JsonObject object) throws IOException {
      super.load(object);
      if (this.hasValue(object)) {
         this.enabled = object.get(this.getKey()).getAsBoolean();
      }

   }

   public void toggle() {
      this.setEnabled(!this.enabled);
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
