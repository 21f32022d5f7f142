package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The account screen: the accounts (name:password lines) imported from a text file, one of them selected to log in
 * with; the outcome of a login shows at the top.
 */
public class WaypointSettings extends KeyRepeatScreen {
    private final net.minecraft.client.g.w parentScreen;
    final List lines = new ArrayList();
    WaypointList waypointList;
    private net.minecraft.client.g.f loginButton;
    private String status = "";

    public WaypointSettings(net.minecraft.client.g.w parent) {
        this.parentScreen = parent;
    }

    @Override
    public void b() {
        m_2.clear();
        waypointList = new WaypointList(i_2, k_2, l_2, 32, l_2 - 64, 36);
        waypointList.setWaypoints(lines);
        m_2.add(new net.minecraft.client.g.f(0, k_2 / 2 - 154, l_2 - 52, 100, 20, "Import"));
        m_2.add(loginButton = new net.minecraft.client.g.f(1, k_2 / 2 - 50, l_2 - 52, 100, 20, "Log in"));
        m_2.add(new net.minecraft.client.g.f(2, k_2 / 2 + 54, l_2 - 52, 100, 20, "Back"));
        loginButton.m_2 = false;
    }

    @Override
    protected void b(net.minecraft.client.g.f button) {
        if (button.l_2 == 0) {
            new Thread(new FileImportTask(this)).start();
        } else if (button.l_2 == 1) {
            new Thread(new LoginRunnable(waypointList, this)).start();
        } else if (button.l_2 == 2) {
            i_2.a(parentScreen);
        }
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        h();
        waypointList.a(mouseX, mouseY, partialTicks);
        loginButton.m_2 = waypointList.getSelectedWaypoint() != null;
        super.a(mouseX, mouseY, partialTicks);
        a(p, status, k_2 / 2, 12, 0xFFFFFF);
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.a(mouseX, mouseY, mouseButton);
        waypointList.a_3(mouseX, mouseY, mouseButton);
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
