package net;

import com.google.gson.JsonObject;

import java.io.IOException;

public interface JsonSerializable {
	void save(final JsonObject p0) throws IOException;

	void load(final JsonObject p0) throws IOException;
}
