/*
 * Draws a single quad from the mesh's vertices, using a shader program looked up by name in the
 * render context and colored through one vec4 uniform. onInit fetches the program, the aPosition
 * and uTileColor0 locations, and builds native-order direct buffers. onDraw may bind the given
 * framebuffer, skips drawing if no program is loaded, and otherwise draws six indices with
 * premultiplied-alpha blending before restoring GL state. programLoaded is the shared gate:
 * loadProgram sets it for a positive id, and resetState, called from onRender, clears it. Setting
 * dirty makes the next draw rebuild the vertex buffer from the mesh.
 */
package com.app.gl.renderer;

import android.opengl.GLES31;
import android.util.Log;

import com.app.gl.core.RenderContext;
import com.app.gl.model.data.Color;
import com.app.gl.model.data.RendererLog;
import com.app.gl.model.data.Mesh;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GroundTileRenderer extends BaseRenderer {
  public ShortBuffer indexBuffer;
  public FloatBuffer vertexBuffer;
  /**
   * When true, the next onDraw reallocates vertexBuffer from the mesh's current vertices and then
   * clears this flag.
   */
  public boolean dirty;
  public String tag = GroundTileRenderer.class.getSimpleName();
  public String appTag = "renderer";
  /**
   * Built at construction from appTag and tag, so it relies on both being declared and assigned
   * above it; a later change to either does not update it.
   */
  public String prefix = getAppTag() + " " + getTag();
  public String programName = "GroundTile";
  /**
   * Stays -1 until loadProgram runs, and becomes -2 when the context has no program under
   * programName or after resetState; only a positive id counts as loaded.
   */
  public int programId = -1;
  /**
   * Both locations stay -1 until onInit queries them.
   */
  public int aPositionLoc = -1;
  public int uTileColor0Loc = -1;
  public boolean programLoaded;
  public Color bgColor = new Color(0.972549f, 0.972549f, 0.972549f, 1.0f);
  
  public Mesh mesh = new Mesh(null, null, null, null, 15, null);
  
  public void onCreate() {
  }
  
  public void onPrepare() {
  }
  
  public void onBeforeDraw() {
  }
  
  @Override
  public void update(float dt) {
  }
  
  public void onWidthChanged(int width){
  }
  public void onHeightChanged(int height){
  }
  
  public void onAfterDraw() {
  }
  
  public void onRelease() {
  }
  
  /**
   * Splits into the two per-dimension hooks, width first.
   */
  @Override
  public void onSizeChanged(int width, int height) {
    onWidthChanged(width);
    onHeightChanged(height);
  }
  
  public void initUniforms() {
    // GL returns -1 when the name is not an active uniform, and glUniform calls on -1 are silently
    // ignored.
    setUTileColor0Loc(GLES31.glGetUniformLocation(getProgramId(), "uTileColor0"));
    logStep(134);
    if (isLogEnabled()){
      Log.d(getAppTag(), getPrefix() + " + " + getName() + " tileColor0Loc = " + getUTileColor0Loc());
    }
  }
  
  public void bindAttribute() {
    setAPositionLoc(GLES31.glGetAttribLocation(getProgramId(),"aPosition"));
  }
  
  public void loadProgram(RenderContext context) {
    // The context must already hold a program registered under programName before onInit runs.
    Integer program = context.getPrograms().get(getProgramName());
    // -2 marks a program that the context does not provide
    setProgramId(program == null ? -2 : program.intValue());
    String status = getProgramId() > 0 ? "ok" : "not ok";
    if (isLogEnabled()) {
      Log.w(getAppTag(), "renderer " + getTag() + " shader program: " + getProgramId() + ", " + status);
    }
    // Only a positive id turns the flag on; this method never turns it off.
    if (getProgramId() > 0) {
      setProgramLoaded(true);
    }
  }
  
  public void initBuffers() {
    float[] vertices = getMesh().getVertices();
    // Four bytes per float, so eight floats (four two-component vertices) take 32 bytes; GLES
    // pointer calls read from a direct, native-order buffer.
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(4 * vertices.length);
    byteBuffer.order( ByteOrder.nativeOrder());
    setVertexBuffer( byteBuffer.asFloatBuffer());
    FloatBuffer vertexBuffer = getVertexBuffer();
    if (vertexBuffer != null) {
      vertexBuffer.put(vertices);
    }
    FloatBuffer vertexBuffer2 = getVertexBuffer();
    if (vertexBuffer2 != null) {
      // put leaves the position at the end, so rewinding to 0 lets GL read from the first vertex.
      vertexBuffer2.position(0);
    }
    // Two triangles sharing the edge from vertex 1 to 2 form one quad, so the mesh must supply at
    // least four vertices.
    short[] indices = new short[]{0, 1, 2, 1, 2, 3};
    // Two bytes per short: 6 indices take 12 bytes.
    ByteBuffer byteBuffer2 =  ByteBuffer.allocateDirect(indices.length * 2);
    byteBuffer2.order( ByteOrder.nativeOrder());
    setIndexBuffer( byteBuffer2.asShortBuffer());
    ShortBuffer indexBuffer = getIndexBuffer();
    if (indexBuffer != null) {
      indexBuffer.put(indices);
    }
    ShortBuffer indexBuffer2 = getIndexBuffer();
    if (indexBuffer2 != null) {
      indexBuffer2.position(0);
    }
    
  }
  
  public void resetState() {
    // -2 is not positive, so clearing the flag with it makes onDraw return early.
    setProgramId(-2);
    setProgramLoaded(false);
  }
  
  public void uploadBgColor(){
    // RGBA in this order, matching the vec4 uniform.
    float[] color =new float[] {
            getBgColor().getR(),
            getBgColor().getG(),
            getBgColor().getB(),
            getBgColor().getA()
    };
    FloatBuffer colorBuffer = FloatBuffer.wrap(color);
    GLES31.glUniform4fv(getUTileColor0Loc(),1,colorBuffer);
    logStep(32);
  }
  
  @Override public void onRender() {
    if(isLogEnabled()){
      Log.d(getAppTag(), getPrefix() + getAppTag());
    }
    // This clears programLoaded, so onDraw skips drawing until loadProgram enables it again.
    this.resetState();
    
    onAfterDraw();
    
    onPrepare();
    onRelease();
    super.onRender();
  }
  
  public void setProgramLoaded(boolean value){
    programLoaded = value;
  }
  
  public boolean isProgramLoaded() {
    return programLoaded;
  }
  
  public boolean isDirty() {
    return dirty;
  }
  
  public void setDirty(boolean value) {
    dirty = value;
  }
  
  public ShortBuffer getIndexBuffer() {
    return indexBuffer;
  }
  
  public void setIndexBuffer(ShortBuffer buffer) {
    indexBuffer = buffer;
  }
  
  public FloatBuffer getVertexBuffer() {
    return vertexBuffer;
  }
  
  public void setVertexBuffer(FloatBuffer buffer) {
    vertexBuffer = buffer;
  }
  
  public String getTag() {
    return tag;
  }
  
  public String getAppTag() {
    return appTag;
  }
  
  public String getPrefix() {
    return prefix;
  }
  
  public String getProgramName() {
    return programName;
  }
  
  public int getProgramId() {
    return programId;
  }
  
  public void setProgramId(int id) {
    programId = id;
  }
  
  public int getAPositionLoc() {
    return aPositionLoc;
  }
  
  public void setAPositionLoc(int location) {
    aPositionLoc = location;
  }
  
  public int getUTileColor0Loc() {
    return uTileColor0Loc;
  }
  
  public void setUTileColor0Loc(int location) {
    uTileColor0Loc = location;
  }
  
  public Color getBgColor() {
    return bgColor;
  }
  
  public Mesh getMesh() {
    return mesh;
  }
  
  @Override
  public void onInit(RenderContext context) {
    // bindAttribute and initUniforms query the id that loadProgram just set, so loadProgram must
    // run before them.
    super.onInit(context);
    this.onCreate();
    this.onBeforeDraw();
    this.loadProgram(context);
    this.bindAttribute();
    this.initUniforms();
    this.initBuffers();
  }
  @Override
  public void onDraw(int[] screenResolution, int fbo, int frame) {
    // Only a positive framebuffer id is bound; otherwise drawing goes to whatever framebuffer is
    // already bound.
    if (fbo > 0) {
      this.runGl(new Function0() {
              
        public Object invoke() {
          GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, fbo);
          return Unit.INSTANCE;
        }
      }, this.getFramebufferStep());
    }
    
    // Without a program, this unbinds any framebuffer bound above and returns before touching
    // other GL state.
    if (!isProgramLoaded()) {
      if(isLogEnabled()){
        Log.e("renderer", "renderer " + this.getTag() + " shader is not ok");
      }
      if (fbo > 0) {
        GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, 0);
      }
      return;
    }

    this.runGl(new Function0() {
      public final void useProgram() {
        GLES31.glUseProgram(getProgramId());
      }
  
      public Object invoke() {
        this.useProgram();
        return Unit.INSTANCE;
      }
    }, 16);
    
    GLES31.glEnable(GLES31.GL_BLEND);
    logStep(28);
    // Source is added as is, and the destination is scaled by one minus source alpha.
    GLES31.glBlendFunc(GLES31.GL_ONE, GLES31.GL_ONE_MINUS_SRC_ALPHA);
    logStep(30);
    this.uploadBgColor();
    GLES31.glEnableVertexAttribArray(this.getAPositionLoc());
    logStep(32);
    // Rebuilt here rather than every frame, and in the same way as initBuffers, including the
    // rewind to position 0.
    if (this.isDirty()) {
      float[] vertices = this.getMesh().getVertices();
      ByteBuffer byteBuffer = ByteBuffer.allocateDirect(4 * vertices.length);
      byteBuffer.order(ByteOrder.nativeOrder());
      this.setVertexBuffer(byteBuffer.asFloatBuffer());
      FloatBuffer vertexBuffer = this.getVertexBuffer();
      if (vertexBuffer != null) {
        vertexBuffer.put(vertices);
      }
      
      FloatBuffer vertexBuffer2 = this.getVertexBuffer();
      if (vertexBuffer2 != null) {
        vertexBuffer2.position(0);
      }
      
      this.setDirty(false);
    }
    
    // Two floats per vertex with an 8-byte stride, read from the client-side buffer.
    GLES31.glVertexAttribPointer(this.getAPositionLoc(), 2, GLES31.GL_FLOAT, false, 8, this.getVertexBuffer());
    logStep(36);
    // The count of 6 matches the fixed index set from initBuffers, so changing the indices means
    // changing it here too.
    GLES31.glDrawElements(GLES31.GL_TRIANGLES, 6, GLES31.GL_UNSIGNED_SHORT, this.getIndexBuffer());
    logStep(39);
    // Undoes the enables above so later renderers start from default attribute, blend and program
    // state.
    GLES31.glDisableVertexAttribArray(this.getAPositionLoc());
    logStep(50);
    GLES31.glDisable(GLES31.GL_BLEND);
    logStep(55);
    GLES31.glUseProgram(0);
    logStep(65);
    if (fbo > 0) {
      GLES31.glBindFramebuffer(GLES31.GL_FRAMEBUFFER, 0);
      logStep(66);
    }
  }
  
  public void logStep(int step) {
    this.log(String.valueOf(step), false);
  }
  
  /**
   * Runs the block immediately on the calling thread, then logs the step.
   */
  public void runGl(Function0<Unit> block, int step) {
    block.invoke();
    logStep(step);
  }
  /**
   * Each message carries prefix and the renderer's name; isProgramOn is passed through unchanged.
   */
  public void log(String msg, boolean isProgramOn){
    RendererLog.INSTANCE.log(getPrefix() + " + " + this.getName() + " " + msg, isProgramOn);
  }
}
