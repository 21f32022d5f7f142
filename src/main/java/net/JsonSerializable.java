package net;

import com.google.gson.JsonObject;

import java.io.IOException;

public interface JsonSerializable {
	void save(final JsonObject object) throws IOException;

	void load(final JsonObject object) throws IOException;
}
