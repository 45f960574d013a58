/*
 * Checks that SignalBundle.create fills all four provider slots with the default implementations
 * and builds new instances each time, so two bundles never share a provider.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SignalBundleTest {

    @Test
    public void eachCreateGivesAFreshSetOfTheFourDefaultProviders() {
        SignalBundle first = SignalBundle.create();
        SignalBundle second = SignalBundle.create();
        assertTrue(first.signals instanceof DefaultSignalProvider);
        assertTrue(first.storage instanceof DefaultStorage);
        assertTrue(first.logger instanceof DefaultEventLogger);
        assertTrue(first.scheduler instanceof DefaultTaskScheduler);
        assertNotSame(first.signals, second.signals);
        assertNotSame(first.storage, second.storage);
        assertNotSame(first.logger, second.logger);
        assertNotSame(first.scheduler, second.scheduler);
    }
}
