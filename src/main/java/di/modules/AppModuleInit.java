/*
 * Definition block for the Koin module: when invoked with a Module, it declares three bindings.
 * AppDispatchers is a factory, so DispatchersFactory runs on every lookup. DrawsRepository and
 * TicketRepository are singles, so their factories run once and later lookups reuse the result.
 * Those factories resolve their own dependencies from the scope only when first asked, so the DAOs
 * and DrawRepository must be resolvable from the container by then.
 */
package di.modules;

import app.core.AppDispatchers;
import app.core.DrawsRepository;
import app.core.TicketRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class AppModuleInit extends Lambda implements Function1 {
   public static final AppModuleInit INSTANCE = new AppModuleInit();

   AppModuleInit() {
      super(1);
   }

   // Registers the dispatchers as a factory and both repositories as singletons
   public final void define(Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$receiver");
      DispatchersFactory dispatchersFactory = DispatchersFactory.INSTANCE;
      Definitions dispatchersDefinitions = Definitions.INSTANCE;
      Kind factoryKind = Kind.Factory;
      // Each definition is keyed by the Kotlin class of the bound type, so lookups must ask for
      // AppDispatchers, DrawsRepository or TicketRepository exactly.
      BeanDefinition dispatchersDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppDispatchers.class));
      dispatchersDefinition.setDefinition(dispatchersFactory);
      dispatchersDefinition.setKind(factoryKind);
      $this$module.declareDefinition(dispatchersDefinition, new Options(false, false, 1, null));
      RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
      Definitions drawsDefinitions = Definitions.INSTANCE;
      Kind drawsKind = Kind.Single;
      BeanDefinition drawsDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DrawsRepository.class));
      drawsDefinition.setDefinition(repositoryFactory);
      drawsDefinition.setKind(drawsKind);
      $this$module.declareDefinition(drawsDefinition, new Options(false, false));
      TicketRepositoryFactory ticketRepositoryFactory = TicketRepositoryFactory.INSTANCE;
      Definitions ticketDefinitions = Definitions.INSTANCE;
      Kind ticketKind = Kind.Single;
      BeanDefinition ticketDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketRepository.class));
      ticketDefinition.setDefinition(ticketRepositoryFactory);
      ticketDefinition.setKind(ticketKind);
      $this$module.declareDefinition(ticketDefinition, new Options(false, false));
   }

   @Override
   public Object invoke(Object module) {
      this.define((Module)module);
      return Unit.INSTANCE;
   }
}
