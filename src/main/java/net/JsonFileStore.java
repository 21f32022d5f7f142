package net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.Level;

public abstract class JsonFileStore {
    protected final Client owner;
    protected File file;

    public JsonFileStore(Client owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    public void load() {
        if (file.exists()) {
            FileReader reader = null;
            try {
                reader = new FileReader(this.file);
                List<JsonObject> entries = new GsonBuilder().create().fromJson(reader, new ModuleListType(this).getType());
                if (entries != null) {
                    Iterator<JsonObject> iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        this.readEntry(iterator.next());
                    }
                    return;
                }
                Client.LOGGER.log(Level.WARN, String.format(JsonFileStore.messages[2], this.file.getAbsolutePath()));
            } catch (Exception ex) {
                Client.LOGGER.log(Level.ERROR, String.format(JsonFileStore.messages[3], this.file.getAbsolutePath(), ex.getMessage()));
                return;
            } finally {
                try {
                    if (reader != null)
                        reader.close();
                } catch (IOException ex) {
                    // ignore
                }
            }
            return;
        }
        try {
            this.file.createNewFile();
        } catch (IOException ex) {
            Client.LOGGER.log(Level.ERROR, String.format(JsonFileStore.messages[0], this.file.getAbsolutePath(), ex.getMessage()));
        }
    }

    public void save() {
        FileWriter writer = null;
        try {
            if (!this.file.exists()){
                try {
                    this.file.createNewFile();
                }
                catch (IOException ex) {
                    Client.LOGGER.log(Level.ERROR, String.format(JsonFileStore.messages[0], this.file.getAbsolutePath(), ex.getMessage()));
                    return;
                }
            }
            try {
                writer = new FileWriter(this.file);
                final Gson gson = new GsonBuilder().setPrettyPrinting().create();
                final ArrayList<JsonObject> entries = new ArrayList<JsonObject>();
                this.writeEntries(entries);
                gson.toJson(entries, writer);
                writer.close();
            }
            catch (Exception e) {
                Client.LOGGER.log(Level.ERROR, String.format(messages[1], this.file.getAbsolutePath(), e.getMessage()));
            }
        }
        finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            }
            catch (IOException ignored) {}
        }
    }

    public abstract void createDefault();

    protected abstract void writeEntries(final List entries) throws IOException;

    protected abstract void readEntry(final JsonObject entry) throws IOException;

    public File getFile() {
        return this.file;
    }

    public void setFile(final File file) {
        this.file = file;
    }

    private static final String[] messages = {
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars("")),
            decryptString(toXorChars(""))};

    private static char[] toXorChars(String s) {
        char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= 'M';
        }
        return charArray;
    }

    private static String decryptString(char[] value) {
        for (int i = 0, length = value.length; i < length; i++) {
            value[i] ^= i % 5 == 0
                    ? 121
                    : (i % 5 == 1 ? 101 : (i % 5 == 2 ? 70 : (i % 5 == 3 ? 6 : 'M')));
        }

        return new String(value).intern();
    }
}
