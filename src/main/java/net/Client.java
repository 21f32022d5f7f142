package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The client: the game calls start() once at start-up, which creates its parts and joins them to the game. */
public class Client {
    /**
     * A single instance; each Command reads it when created.
     */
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
    public RenderPipeline renderManager;
    public CapeCommand capeManager;
    public ParentScreen guiManager;
    public ClickGui clickGui;
    public BindingList waypointManager;
    public MemeManager memeManager;
    public static PluginManager pluginManager;
    private List notifications;

    public void start() {
        net.minecraft.client.hb mc = net.minecraft.client.hb.P();
        // The folder is made first because every file below lives in it.
        getSaveFolder().mkdirs();
        // This list must exist before NotificationHud is given it below.
        notifications = new ArrayList();
        eventManager = new EventBus();
        commandManager = new CommandRegistry();
        // This is made before the settings, which list it among their own.
        lookManager = new RadioGroup("rotations", "");
        settings = new ClientSettings(this, new File(getSaveFolder(), "settings.json"), lookManager);
        friendManager = new FriendConfig(this);
        friendManager.setFile(new File(getSaveFolder(), "friends.json"));
        waypointManager = new BindingList(this);
        waypointManager.setFile(new File(getSaveFolder(), "waypoints.json"));
        waypointManager.createDefault();
        hotbarManager = new HotbarManager();
        clickQueue = new ClickQueue();
        renderManager = new RenderPipeline(this);
        // the commands first: help, the first, answers the prefix alone (the aliases are hidden, empty)
        for (Command command : new Command[]{new HelpCommand2(), new ChatCommand(), new CoordsCommand(),
                new DisableAllCommand(), new FriendCommand2(), new InfoCommand(), new InventoryClearCommand(),
                new ModListCommand(), new PluginsCommand(), new UpdateCheckCommand()}) {
            commandManager.register(command);
        }
        // ZoomModule, Spinner and XRayModule are listed by their shared instances. blockAlpha
        // reads XRayModule.INSTANCE, so that listed module is the one it consults.
        modManager = new ModuleManager(this, new File(getSaveFolder(), "modules.json"), new ArrayList(Arrays.asList(
                new SprintModule(), new SprintResetModule(), new StepHeight(), new TimerHack(), new VelocityModule(),
                new SpeedModule2(), new MotionBoostModule(), new MovementModule(), new ViewToggleModule(),
                ZoomModule.INSTANCE, Spinner.INSTANCE, new RandomLookModule(), new AutoRespawn(), new FoodLimiter(),
                new InventoryResyncModule(), new FriendAttackModule(), new EntityEspModule(), new OutlineRenderer(),
                XRayModule.INSTANCE, new BreadcrumbModule(), new AutoMine(), new SpeedMine(), new MiningModule(),
                new KillAuraModule(), new RotationAim(), new AutoMiner(), new WaypointEsp())));
        // Each manager loads only after its parts are created; modules load after the manager
        // holds the full list.
        settings.load();
        new SettingsLoader(this).start();
        friendManager.load();
        waypointManager.load();
        modManager.load();
        capeManager = new CapeCommand(this);
        capeManager.load();
        // Editors must be registered before ClickGui asks HandlerRegistry for them below.
        registerEditors();
        guiManager = new ParentScreen(this, new File(getSaveFolder(), "gui.json"));
        guiManager.addElements(2, 2, new ClockHud(guiManager), new CoordinatesHud(guiManager),
                new FacingOverlay(guiManager), new VersionLabel(guiManager));
        guiManager.addElements(300, 2, new ModuleListScreen(guiManager));
        guiManager.addElements(300, 150, new NotificationHud(guiManager, notifications));
        guiManager.addElements(2, 70, new Radar(guiManager));
        guiManager.addElements(123, 2, new WaypointRadar(guiManager));
        // The click GUI is built after all HUD elements are added, since it makes a window from
        // guiManager's children.
        clickGui = new ClickGui(this, new HudOverlay());
        guiManager.load();
        mc.S = new HudRenderer(mc);
        memeManager = new MemeManager(this);
        memeManager.register();
        new CommandPacketHook().register();
        mc.m_2 = new EventfulPlayerController(mc, mc.K());
        mc.K().packetHook = this::onPacket;
        mc.worldRenderHook = this::renderWorld;
        mc.x.blockAlpha = this::blockAlpha;
        goober.TextureUtil.register();
        pluginManager = new PluginManager(this, new File(getSaveFolder(), "plugins"),
                new File(getSaveFolder(), "plugins.json"));
        pluginManager.load();
        mc.titleScreen = MainMenuScreen::new;
    }

    public File getSaveFolder() {
        // A new File is made on each call, always the "client" folder in the game directory.
        return new File(net.minecraft.client.hb.P().gameDir, "client");
    }

    public void addChatMessage(String message) {
        net.minecraft.client.hb.P().S.c().a(new net.minecraft.qc.k(message));
    }

    public void addNotification(NotificationType type, String title, int duration, String[] lines) {
        notifications.add(new TimedMessage(type, title, duration, lines));
    }

    /** The editor of each kind of setting in the GUI. */
    private static void registerEditors() {
        HandlerRegistry.registerHandler(KeyBinding.class, ChatToggleField.class);
        HandlerRegistry.registerHandler(ColorSetting.class, ColorPickerComponent.class);
        HandlerRegistry.registerHandler(SliderSetting.class, FormattedSlider.class);
        HandlerRegistry.registerHandler(ListSetting2.class, StepButton.class);
        HandlerRegistry.registerHandler(BooleanSetting.class, ActionWidget.class);
        HandlerRegistry.registerHandler(ColorOption.class, ToggleAction.class);
        HandlerRegistry.registerHandler(HudElement.class, ToggleClickWidget.class);
        HandlerRegistry.registerHandler(ObjectListSetting.class, TreeEntry.class);
        HandlerRegistry.registerHandler(RadioGroup.class, ChoiceWidget.class);
        HandlerRegistry.registerHandler(StringSetting.class, SlotWidget.class);
    }

    /** The game hands each key press in game to the client: its key opens the click GUI, a module's switches it. */
    public void onKey(int key) {
        // One key can both open the click GUI and switch every module bound to it.
        if (key == clickGui.key.getKeyCode()) {
            net.minecraft.client.hb.P().a(new ClickGuiScreen(guiManager, clickGui));
        }
        for (Object module : modManager.getModules()) {
            KeyBinding binding = ((Module) module).getSetting();
            if (binding.getKeyCode() == key) {
                binding.reset();
            }
        }
    }

    /** The game hands each mouse button press in game to the client. */
    public void onClick(int button) {
        eventManager.post(new TickEvent(button));
    }

    /** The client's part of the game's world pass: the listeners draw, then the queued tracer lines. */
    private void renderWorld(float partialTicks) {
        // Begin and end bracket both steps. Tracer lines are flushed after the listeners draw.
        renderManager.beginRender();
        renderManager.renderPre(partialTicks);
        renderManager.flushLines();
        renderManager.endRender();
    }

    /** How opaque the game draws a block when it rebuilds the world: x-ray hides the blocks it doesn't show. */
    private int blockAlpha(net.minecraft.re block) {
        XRayModule xray = XRayModule.INSTANCE;
        // Blocks are fully opaque unless x-ray is on and neither shows nor lists the block. Those
        // blocks get the module's opacity, or 0 when it is not high.
        if (!xray.isEnabled() || xray.shouldShowBlock(block) || xray.isBlockListed(block)) {
            return 255;
        }
        return xray.isOpacityHigh() ? xray.getOpacity() : 0;
    }

    /** Each packet the game sends or receives passes the packet event; null when a listener cancelled it. */
    private net.minecraft.ic.hb onPacket(boolean sent, net.minecraft.ic.hb packet) {
        PacketEvent event = new PacketEvent(sent ? PacketDirection.SENT : PacketDirection.READ, packet);
        eventManager.post(event);
        // The event's packet is returned rather than the argument. A cancelled packet returns
        // null.
        return event.isCancelled() ? null : event.getPacket();
    }
}
