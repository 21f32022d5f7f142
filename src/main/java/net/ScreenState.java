package net;

final class ScreenState {
    static boolean isOpen;
}
