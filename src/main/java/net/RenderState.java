package net;

final class RenderState {
    static int drawCount;
}
