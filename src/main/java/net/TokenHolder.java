package net;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TokenHolder extends TypeToken<List<JsonObject>> {
    final ProfileConfig owner;

    TokenHolder(ProfileConfig owner) {
        this.owner = owner;
    }
}
