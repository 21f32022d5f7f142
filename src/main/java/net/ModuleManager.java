package net;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every module of the client, with their settings kept in one file. */
public class ModuleManager extends NodeStore {
    private final List modules;

    public ModuleManager(Client client, File file, List modules) {
        super(client, file, modules);
        this.modules = modules;
    }

    public List getModules() {
        return modules;
    }
}
