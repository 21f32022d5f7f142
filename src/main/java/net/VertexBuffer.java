/*
 * Holds one OpenGL buffer object, created by GlUtil.genBuffer in the constructor. setData copies
 * floats into a direct buffer, uploads them as static data and records the vertex count; draw
 * renders that count from the buffer with the given primitive mode. Calling draw before setData
 * draws zero vertices.
 */
package net;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL15;

public class VertexBuffer {
    protected int vboId;
    protected FloatBuffer buffer = null;
    protected int vertexCount = 0;
    protected int componentSize = 3;

    public VertexBuffer() {
        this.createBuffer();
    }

    public void createBuffer() {
        this.vboId = GlUtil.genBuffer();
    }

    public VertexBuffer setData(float[] data) {
        return this.setData(data, 3);
    }

    public VertexBuffer setData(float[] data, int componentSize) {
        this.buffer = BufferUtils.createFloatBuffer(data.length);
        for(float value : data) {
            this.buffer.put(value);
        }

        // flip sets the limit to the written length and the position back to 0, so glBufferData
        // uploads every value.
        this.buffer.flip();
        this.componentSize = componentSize;
        // Integer division: 9 floats with 3 components give 3 vertices, and a trailing partial
        // vertex is ignored.
        this.vertexCount = data.length / componentSize;
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, this.vboId);
        GL15.glBufferData(GL15.GL_ARRAY_BUFFER, this.buffer, GL15.GL_STATIC_DRAW);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        return this;
    }

    public void draw(int drawMode) {
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, this.vboId);
        // With a buffer bound, the final argument is a byte offset into it rather than a
        // client-memory address.
        GL11.glVertexPointer(this.componentSize, GL11.GL_FLOAT, 0, 0L);
        GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        GL11.glDrawArrays(drawMode, 0, this.vertexCount);
        GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
    }

    public int getVboId() {
        return this.vboId;
    }

    public FloatBuffer getBuffer() {
        return this.buffer;
    }

    public void setBuffer(FloatBuffer buffer) {
        this.buffer = buffer;
    }

    public void setVertexCount(int vertexCount) {
        // These setters only change fields and upload nothing.
        this.vertexCount = vertexCount;
    }

    public void setComponentSize(int componentSize) {
        this.componentSize = componentSize;
    }

    public int getVertexCount() {
        return this.vertexCount;
    }

    public int getComponentSize() {
        return this.componentSize;
    }
}
