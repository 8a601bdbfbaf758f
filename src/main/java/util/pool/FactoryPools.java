/*
 * Builds object pools that hand out recycled instances and create new ones on demand. createPool
 * wraps a size-bounded SynchronizedPool in a ResettingPool whose resetter does nothing. acquire
 * falls back to the factory when the inner pool yields null and clears the instance's inPool flag;
 * release sets that flag, runs the resetter, then returns whether the inner pool accepted the
 * instance.
 */
package util.pool;

import android.util.Log;

import pools.Pool;
import pools.SynchronizedPool;

public final class FactoryPools {
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            //Blank
        }
    };

    public static <T extends Poolable> Pool<T> createPool(int maxSize, Factory<T> factory) {
        SynchronizedPool<T> pool = new SynchronizedPool<>(maxSize);
        // The unchecked cast holds because the empty resetter never touches its argument.
        return new ResettingPool<>(pool, factory, (Resetter<T>) EMPTY_RESETTER);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Poolable {
        PoolHelper getPoolHelper();
    }

    public static final class ResettingPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Poolable instances must return a PoolHelper.DefaultPoolHelper, since the helper is
            // cast to that class in both acquire and release.
            if (result instanceof Poolable) {
                ((PoolHelper.DefaultPoolHelper) ((Poolable) result).getPoolHelper()).inPool = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((PoolHelper.DefaultPoolHelper) ((Poolable) instance).getPoolHelper()).inPool = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
