// Stand-in for the host (Minecraft 1.20.1 / Forge): side-dependent code.
package net.minecraftforge.fml;

import java.io.*;
import java.util.function.*;
import net.minecraftforge.api.distmarker.*;

public class DistExecutor {
    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) { if (dist == Dist.CLIENT) toRun.get().run(); }

    public interface SafeRunnable extends Runnable, Serializable {}
}
