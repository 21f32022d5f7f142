package net;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

public abstract class ToggleModule extends JsonFileStore {
	protected final ProfileConfig setting;
	private boolean enabled = false;

	public ToggleModule(Client parent, ProfileConfig setting) {
		super(parent, setting.getMarkerFile());
		this.setting = setting;
	}

	@Override
	public abstract void createDefault();

	public void enable() {
		this.enabled = true;
	}

	public void disable() {
		this.enabled = false;
	}

	public void toggle() {
		if (this.enabled) {
			this.disable();
		} else {
			this.enable();
		}
	}

	@Override
	protected void writeEntries(List entries) throws IOException {
		boolean b = ProfileConfig.enabled;
		JsonObject jsonobject = new JsonObject();
		this.setting.save(jsonobject);
		entries.add(jsonobject);
		if (net.minecraft.xc.d.Jb) {
			ProfileConfig.enabled = !b;
		}
	}

	@Override
	protected void readEntry(JsonObject entry) throws IOException {
		this.setting.load(entry);
	}

	public ProfileConfig getSetting() {
		return this.setting;
	}

	public boolean isEnabled() {
		return this.enabled;
	}
}
