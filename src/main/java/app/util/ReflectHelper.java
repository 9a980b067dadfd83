package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectHelper {

    /**
     * Calls the method of cls with that name and as many parameters as args; a failure is
     * reported to the script log and gives null.
     */
    public static Object invoke(Object target, Class<?> cls, String name, Object[] args) {
        int count = args == null ? 0 : args.length;
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == count) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                    ScriptState.report(null, name + ": " + (e instanceof InvocationTargetException ? e.getCause() : e));
                    return null;
                }
            }
        }
        ScriptState.report(null, cls.getName() + '.' + name);
        return null;
    }
}
