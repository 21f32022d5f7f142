package net;

final class StateCounter {
    static int count;
}
