package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The client: the game calls start() once at start-up, which creates its parts and joins them to the game. */
public class Client {
    public static final Client INSTANCE = new Client();
    public static final Logger LOGGER = LogManager.getLogger(Client.class);

    public EventBus eventManager;
    public CommandRegistry commandManager;
    public ClientSettings settings;
    public RadioGroup lookManager;
    public FriendConfig friendManager;
    public HotbarManager hotbarManager;
    public ClickQueue clickQueue;
    public ModuleManager modManager;
    private final List notifications = new ArrayList();

    public void start() {
        net.minecraft.client.hb mc = net.minecraft.client.hb.P();
        getSaveFolder().mkdirs();
        eventManager = new EventBus();
        commandManager = new CommandRegistry();
        lookManager = new RadioGroup("rotations", "");
        settings = new ClientSettings(this, new File(getSaveFolder(), "settings.json"), lookManager);
        friendManager = new FriendConfig(this);
        friendManager.setFile(new File(getSaveFolder(), "friends.json"));
        hotbarManager = new HotbarManager();
        clickQueue = new ClickQueue();
        modManager = new ModuleManager(this, new File(getSaveFolder(), "modules.json"), new ArrayList(Arrays.asList(
                new SprintModule(), new SprintResetModule(), new StepHeight(), new TimerHack(), new VelocityModule(),
                new SpeedModule2(), new MotionBoostModule(), new MovementModule(), new ViewToggleModule(),
                ZoomModule.INSTANCE, Spinner.INSTANCE, new RandomLookModule(), new AutoRespawn(), new FoodLimiter(),
                new InventoryResyncModule(), new FriendAttackModule())));
        settings.load();
        friendManager.load();
        modManager.load();
        new CommandPacketHook().register();
        mc.m_2 = new EventfulPlayerController(mc, mc.K());
        mc.K().packetHook = this::onPacket;
        goober.TextureUtil.register();
    }

    public File getSaveFolder() {
        return new File(net.minecraft.client.hb.P().gameDir, "client");
    }

    public void addChatMessage(String message) {
        net.minecraft.client.hb.P().S.c().a(new net.minecraft.qc.k(message));
    }

    public void addNotification(NotificationType type, String title, int duration, String[] lines) {
        notifications.add(new TimedMessage(type, title, duration, lines));
    }

    /** The game hands each key press to the client: a module bound to the key is switched. */
    public void onKey(int key) {
        for (Object module : modManager.getModules()) {
            KeyBinding binding = ((Module) module).getSetting();
            if (binding.getValue() == key) {
                binding.reset();
            }
        }
    }

    /** The game hands each mouse button press in game to the client. */
    public void onClick(int button) {
        eventManager.post(new TickEvent(button));
    }

    /** Each packet the game sends or receives passes the packet event; null when a listener cancelled it. */
    private net.minecraft.ic.hb onPacket(boolean sent, net.minecraft.ic.hb packet) {
        PacketEvent event = new PacketEvent(sent ? PacketDirection.SENT : PacketDirection.READ, packet);
        eventManager.post(event);
        return event.isCancelled() ? null : event.getPacket();
    }
}
