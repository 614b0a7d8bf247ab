package stub;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * A stand-in for an OpenGL ES 2.0 context (no GPU here): a java.lang.reflect.Proxy whose calls do
 * nothing and return 0, false or null. Only shader and program handles are 1, and shader compile,
 * program link and frame buffer status read as done, so libGDX batches, shaders and frame buffers
 * can be built on the headless backend.
 */
public final class NoOpGL20 {

    private NoOpGL20() {
    }

    public static GL20 create() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "glCreateShader":
                case "glCreateProgram":
                    return 1;
                case "glGetShaderiv":
                case "glGetProgramiv":
                    if ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    return null;
                case "glCheckFramebufferStatus":
                    return GL20.GL_FRAMEBUFFER_COMPLETE;
                case "toString":
                    return "NoOpGL20";
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == float.class) return 0f;
                    if (type == long.class) return 0L;
                    return null;
            }
        });
    }
}
