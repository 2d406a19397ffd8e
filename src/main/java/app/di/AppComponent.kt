/*
 * Builds the app's dependency graph by hand: each dependency has a provider field that wraps a
 * keyed Provider, and Provider.get switches on the key to construct the object. Most repositories
 * receive a RemoteApi that provideRemoteApi builds anew on each call, and some also receive the
 * Room database from the key 1 provider. provideDatabase loads the generated database
 * implementation by reflection, registers its auto migrations and checks its specs and type
 * converters against the configuration. Token refresh depends on provider order: the authenticated
 * client needs the key 4 authenticator, which needs the key 5 AccessTokenRepository, which uses a
 * separate client without an authenticator. The injection method fills the application instance
 * with a PreferenceManager and the key 0 OptionSource.
 */
package app.di

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.migration.AutoMigrationSpec
import app.auth.AuthManager
import app.connectivity.ConnectivityChecker
import app.data.continuations.UsersRepository
import com.ellevel.android.data.repositories.AccessTokenRepository
import com.ellevel.android.data.repositories.DepositRepository
import com.ellevel.android.data.repositories.CustomersRepository
import app.data.continuations.CategoryRepository
import app.data.continuations.IncomeRepository
import app.data.continuations.DashboardRepository
import com.ellevel.android.data.repositories.LoanRepository
import com.ellevel.android.data.repositories.NotificationsRepository
import app.data.continuations.ExpensesRepository
import com.ellevel.android.data.repositories.PaymentRepository
import com.ellevel.android.data.repositories.AccountRepository
import app.data.repository.SearchRepository
import app.data.continuations.BusinessRepository
import com.ellevel.android.data.repositories.MainRepository
import prefs.PreferenceManager
import app.network.NetworkTokenInterceptor
import app.network.TokenAuthenticator
import options.OptionSource
import app.storage.NetworkContext
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.ellevel.android.Ellevel
import com.ellevel.android.data.local.AppDatabase
import com.ellevel.android.di.NetworkModule
import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import i1.SQLiteCopyOpenHelper
import java.util.BitSet
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import remote.retrofit.AuthApi
import remote.RemoteApi
import app.di.internal.DoubleCheck
import dagger.internal.Preconditions
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Every Provider holds this component, so any branch of Provider.get can reach the other provider
 * fields and helpers. The owner module supplies the application context that every branch uses.
 */
class AppComponent(
    val owner: ApplicationContextModule,
) : ApplicationComponent() {

    /**
     * self is the same reference as this, and createSubcomponent hands it to the builder.
     */
    val self = this

    /**
     * Each field pairs a Provider with an integer key inside DoubleCheck.of. The key, not the
     * field's position, picks the branch in Provider.get, and keys are not in declaration order
     * (key 2 comes after 3, 5 and 4). Provider's constructor only stores the component and key, so
     * creating these fields builds no dependency.
     */
    var optionSourceProvider: javax.inject.Provider<OptionSource> = DoubleCheck.of(Provider<OptionSource>(this, 0))
    var appDatabaseProvider: javax.inject.Provider<AppDatabase> = DoubleCheck.of(Provider<AppDatabase>(this, 1))
    var networkContextProvider: javax.inject.Provider<NetworkContext> = DoubleCheck.of(Provider<NetworkContext>(this, 3))
    var accessTokenRepositoryProvider: javax.inject.Provider<AccessTokenRepository> = DoubleCheck.of(Provider<AccessTokenRepository>(this, 5))
    var provideTokenAuthenticatorProvider: javax.inject.Provider<TokenAuthenticator> = DoubleCheck.of(Provider<TokenAuthenticator>(this, 4))
    var categoryRepositoryProvider: javax.inject.Provider<CategoryRepository> = DoubleCheck.of(Provider<CategoryRepository>(this, 2))
    var accountRepositoryProvider: javax.inject.Provider<AccountRepository> = DoubleCheck.of(Provider<AccountRepository>(this, 6))
    var businessRepositoryProvider: javax.inject.Provider<BusinessRepository> = DoubleCheck.of(Provider<BusinessRepository>(this, 7))
    var depositRepositoryProvider: javax.inject.Provider<DepositRepository> = DoubleCheck.of(Provider<DepositRepository>(this, 8))
    var expensesRepositoryProvider: javax.inject.Provider<ExpensesRepository> = DoubleCheck.of(Provider<ExpensesRepository>(this, 9))
    var customersRepositoryProvider: javax.inject.Provider<CustomersRepository> = DoubleCheck.of(Provider<CustomersRepository>(this, 10))
    var incomeRepositoryProvider: javax.inject.Provider<IncomeRepository> = DoubleCheck.of(Provider<IncomeRepository>(this, 11))
    var notificationsRepositoryProvider: javax.inject.Provider<NotificationsRepository> = DoubleCheck.of(Provider<NotificationsRepository>(this, 12))
    var loanRepositoryProvider: javax.inject.Provider<LoanRepository> = DoubleCheck.of(Provider<LoanRepository>(this, 13))
    var paymentRepositoryProvider: javax.inject.Provider<PaymentRepository> = DoubleCheck.of(Provider<PaymentRepository>(this, 14))
    var usersRepositoryProvider: javax.inject.Provider<UsersRepository> = DoubleCheck.of(Provider<UsersRepository>(this, 15))
    var dashboardRepositoryProvider: javax.inject.Provider<DashboardRepository> = DoubleCheck.of(Provider<DashboardRepository>(this, 16))
    var searchRepositoryProvider: javax.inject.Provider<SearchRepository> = DoubleCheck.of(Provider<SearchRepository>(this, 17))
    var mainRepositoryProvider: javax.inject.Provider<MainRepository> = DoubleCheck.of(Provider<MainRepository>(this, 18))

    /**
     * providePreferenceManager builds a new PreferenceManager on every call. The one set here is
     * therefore a different instance from the one held inside the OptionSource from key 0.
     */
    override fun injectEllevel(instance: Ellevel) {
        instance.preferenceManager = providePreferenceManager()
        instance.optionSource = optionSourceProvider.get()
    }

    /**
     * Returns an empty set, so this component contributes no settings.
     */
    override fun getSettings(): Set<Boolean> {
        return emptySet()
    }

    /**
     * checkNotNullFromProvides throws when the owner module yields a null application context.
     * Callers include keys 0, 5 and 14, both API builders and the injection method, and each gets
     * its own PreferenceManager.
     */
    fun providePreferenceManager(): PreferenceManager {
        val context = owner.applicationContext
        Preconditions.checkNotNullFromProvides(context)
        return PreferenceManager(context)
    }

    /**
     * Each call creates a new SubcomponentBuilder bound to this component.
     */
    override fun createSubcomponent(): SubcomponentBuilder = SubcomponentBuilder(self)

    /**
     * Maps an integer key to one object type, and get constructs a new object each time it runs.
     */
    class Provider<T>(
        val component: AppComponent,
        val key: Int,
    ) : javax.inject.Provider<T> {

        // The cast to T is unchecked, so a key paired with the wrong type argument still compiles
        // and fails with ClassCastException only where the caller uses the result. Keys outside 0
        // to 18 throw AssertionError carrying the key.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (key) {
            // OptionSource receives its own PreferenceManager plus the checked application
            // context.
            0 -> {
                val preferences = component.providePreferenceManager()
                val context = component.owner.applicationContext
                Preconditions.checkNotNullFromProvides(context)
                OptionSource(preferences, context) as T
            }
            // The context goes to provideDatabase unchecked here, and provideDatabase performs the
            // null check itself.
            1 -> provideDatabase(component.owner.applicationContext) as T
            // Each repository that takes a RemoteApi gets a fresh one from provideRemoteApi, and
            // every such call resolves the key 4 authenticator.
            2 -> CategoryRepository(provideRemoteApi(component)) as T
            // Both API builders read NetworkContext through this key 3 provider.
            3 -> {
                val context = component.owner.applicationContext
                Preconditions.checkNotNullFromProvides(context)
                NetworkContext(context) as T
            }
            // Key 4 reads the key 5 provider, so the TokenAuthenticator depends on the
            // AccessTokenRepository.
            4 -> TokenAuthenticator(component.accessTokenRepositoryProvider.get()) as T
            // AccessTokenRepository must use the client without the authenticator. If it used
            // provideRemoteApi, building it would fetch the TokenAuthenticator (key 4). That
            // needs AccessTokenRepository (key 5) again, and the calls would never end.
            5 -> AccessTokenRepository(
                provideAuthApi(component),
                AuthManager(component.providePreferenceManager())
            ) as T
            6 -> AccountRepository(provideRemoteApi(component)) as T
            7 -> BusinessRepository(provideRemoteApi(component)) as T
            // Keys 8, 10 and 13 also take the database from the key 1 provider, so resolving them
            // can run the whole Room setup in provideDatabase.
            8 -> DepositRepository(
                provideRemoteApi(component),
                component.appDatabaseProvider.get()
            ) as T
            9 -> ExpensesRepository(provideRemoteApi(component)) as T
            10 -> CustomersRepository(
                provideRemoteApi(component),
                component.appDatabaseProvider.get()
            ) as T
            11 -> IncomeRepository(provideRemoteApi(component)) as T
            12 -> NotificationsRepository(provideRemoteApi(component)) as T
            13 -> LoanRepository(
                provideRemoteApi(component),
                component.appDatabaseProvider.get()
            ) as T
            // PaymentRepository gets its own PreferenceManager alongside the remote API.
            14 -> PaymentRepository(
                provideRemoteApi(component),
                component.providePreferenceManager()
            ) as T
            15 -> UsersRepository(provideRemoteApi(component)) as T
            16 -> DashboardRepository(provideRemoteApi(component)) as T
            // SearchRepository is the only repository here that takes the database and no API, so
            // resolving it never builds an HTTP client.
            17 -> SearchRepository(component.appDatabaseProvider.get()) as T
            18 -> MainRepository(provideRemoteApi(component)) as T
            else -> throw AssertionError(key)
        }

        // Private helpers used only by the branches of get.
        companion object {

            // Builds the Room database: loads the generated "_Impl" class by name and
            // checks the auto migration specs and type converters of the configuration.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            private fun provideDatabase(applicationContext: Context): i1.ConfigurableRoomDatabase {
                val context = Preconditions.checkNotNullFromProvides(applicationContext)
                Preconditions.checkNotNullFromProvides(context)
                require(!"database".isBlank()) {
                    "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                }
                // These collections are, in order, the callbacks, type converters and auto
                // migration specs of the configuration. All of them stay empty, so the validation
                // loops below find nothing provided.
                val firstList = ArrayList<RoomDatabase.Callback>()
                val secondList = ArrayList<Any>()
                val thirdList = ArrayList<AutoMigrationSpec>()
                // A fresh MigrationContainer starts with no migrations, and only the generated
                // auto migrations are added to it below.
                val migrationContainer = RoomDatabase.MigrationContainer()
                val excludedVersions = LinkedHashSet<Int>()
                // One IO executor serves as both the query executor and the transaction executor
                // of the configuration.
                val executor = ArchTaskExecutor.getIOThreadExecutor()
                val factory = FrameworkSQLiteOpenHelperFactory()
                val activityManager = context.getSystemService("activity") as ActivityManager
                // WRITE_AHEAD_LOGGING is the journal mode compared further down when enabling write-ahead
                // logging. Low-RAM devices get TRUNCATE, so they run without write-ahead logging.
                val journalMode = if (!activityManager.isLowRamDevice) RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE
                // The positional arguments follow Room's DatabaseConfiguration order: no
                // main-thread queries, the same executor twice, no multi-instance invalidation
                // intent, migrations required, no destructive downgrade, no excluded versions, no
                // prepackaged-database source or callback, then the converter and spec lists.
                val configuration = DatabaseConfiguration(
                    context,
                    "database",
                    factory,
                    migrationContainer,
                    firstList,
                    false,
                    journalMode,
                    executor,
                    executor,
                    null,
                    true,
                    false,
                    excludedVersions,
                    null,
                    null,
                    null,
                    null,
                    secondList,
                    thirdList
                )
                val databasePackage = AppDatabase::class.java.`package`!!
                val packageName = databasePackage.name
                // For example, with package "com.ellevel.android.data.local" (29 characters),
                // substring(30) drops the package and its trailing dot. That leaves "AppDatabase",
                // and the class looked up becomes
                // "com.ellevel.android.data.local.AppDatabase_Impl".
                var canonicalName = AppDatabase::class.java.canonicalName!!
                // An empty package name means the default package, so the name is kept whole and
                // no prefix is added when loading.
                if (packageName.isNotEmpty()) {
                    canonicalName = canonicalName.substring(packageName.length + 1)
                }
                // Dots left after removing the package mark nested classes and become underscores,
                // so a nested Outer.AppDatabase would map to Outer_AppDatabase_Impl.
                val implName = canonicalName.replace('.', '_') + "_Impl"
                // Class.forName with initialize set to true runs the generated class's static
                // initializer, and newInstance needs an accessible no-argument constructor. Each
                // reflective failure is rethrown as a RuntimeException whose message names the
                // class.
                val instance = try {
                    val implClass = Class.forName(
                        if (packageName.isEmpty()) implName else "$packageName.$implName",
                        true,
                        AppDatabase::class.java.classLoader
                    )
                    implClass.newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(
                        "Cannot find implementation for " + AppDatabase::class.java.canonicalName + ". " +
                            implName + " does not exist"
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot access the constructor " + AppDatabase::class.java + ".canonicalName")
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to create an instance of " + AppDatabase::class.java + ".canonicalName")
                }
                // If the generated instance is not a ConfigurableRoomDatabase, this cast throws
                // ClassCastException.
                val database = instance as i1.ConfigurableRoomDatabase
                // The open helper is built from the configuration assembled above before any spec,
                // migration or converter check runs.
                database.configuredOpenHelper = database.openHelperFor(configuration)

                val requiredSpecs = database.requiredAutoMigrationSpecs
                val usedSpecs = BitSet()
                val specMap = database.configuredAutoMigrationSpecs
                val providedSpecs = configuration.autoMigrationSpecs
                // Each required spec class is matched by scanning the provided specs from the last
                // index down, so the last fitting instance wins and its bit is set in usedSpecs.
                // For example, with provided [A, B] where both fit, index 1 (B) is chosen. The
                // provided list here is empty, so any required spec makes the require below throw.
                for (specClass in requiredSpecs) {
                    var foundIndex = -1
                    for (index in providedSpecs.indices.reversed()) {
                        if (specClass.isAssignableFrom(providedSpecs[index].javaClass)) {
                            usedSpecs.set(index)
                            foundIndex = index
                            break
                        }
                    }
                    require(foundIndex >= 0) {
                        "A required auto migration spec (" + specClass.canonicalName + ") is missing in the database configuration."
                    }
                    specMap.put(specClass, providedSpecs[foundIndex])
                }
                // Every provided spec must have been claimed by some required class, or an
                // unclaimed index throws. With an empty list this loop runs zero times.
                for (index in providedSpecs.indices.reversed()) {
                    require(usedSpecs.get(index)) {
                        "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
                    }
                }

                // Registers each generated auto migration in a two-level map from start version to
                // a TreeMap keyed by end version. Example: on the empty container, a 1→2 migration
                // creates bucket 1 and stores itself under key 2, and a later 1→3 adds key 3 to
                // that same bucket. A start/end pair that is already present is skipped, so the
                // first registration stays.
                for (migration in database.getAutoMigrations(specMap)) {
                    val container = configuration.migrationContainer
                    val migrationsByStart = container.getMigrations() as MutableMap<Any?, Any?>
                    val alreadyRegistered = if (migrationsByStart.containsKey(migration.startVersion)) {
                        ((migrationsByStart[migration.startVersion] as Map<Any?, Any?>?) ?: emptyMap()).containsKey(migration.endVersion)
                    } else {
                        false
                    }
                    if (!alreadyRegistered) {
                        val version = migration.startVersion
                        var bucket = migrationsByStart[version]
                        if (bucket == null) {
                            bucket = TreeMap<Any?, Any?>()
                            migrationsByStart[version] = bucket
                        }
                        val migrationsByEnd = bucket as TreeMap<Any?, Any?>
                        if (migrationsByEnd.containsKey(migration.endVersion)) {
                            Log.w("ROOM", "Overriding migration " + migrationsByEnd[migration.endVersion] + " with " + migration)
                        }
                        migrationsByEnd[migration.endVersion] = migration
                    }
                }

                // If the helper chain contains a SQLiteCopyOpenHelper, it receives this same
                // configuration object.
                val delegate = i1.ConfigurableRoomDatabase.unwrapOpenHelper(SQLiteCopyOpenHelper::class.java, database.openHelper)
                if (delegate != null) {
                    delegate.databaseConfiguration = configuration
                }

                val autoCloser = i1.ConfigurableRoomDatabase.unwrapOpenHelper(i1.AutoClosingRoomOpenHelper::class.java, database.openHelper)
                val tracker = database.tracker
                if (autoCloser != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "autoCloser")
                    throw NullPointerException()
                }
                // This is true only for WRITE_AHEAD_LOGGING, the mode chosen above for devices that are
                // not low-RAM.
                val writeAheadLogging = configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                database.openHelper.setWriteAheadLoggingEnabled(writeAheadLogging)
                // The callbacks, executors and main-thread policy are copied from the
                // configuration onto the database, and the transaction executor is wrapped in a
                // TransactionExecutor rather than used directly.
                database.configuredCallbacks = configuration.callbacks
                database.configuredQueryExecutor = configuration.queryExecutor
                database.configuredTransactionExecutor = i1.TransactionExecutor(configuration.transactionExecutor)
                database.configuredAllowMainThreadQueries = configuration.allowMainThreadQueries
                // The configuration above passes null for this intent, so this block, which needs
                // the database name and the query executor, does not run.
                val serviceIntent = configuration.multiInstanceInvalidationServiceIntent
                if (serviceIntent != null) {
                    val name = requireNotNull(configuration.name)
                    val appContext = configuration.context
                    val queryExecutor = tracker.owner.configuredQueryExecutor ?: run {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor")
                        throw NullPointerException()
                    }
                    i1.MultiInstanceInvalidationClient(appContext, name, serviceIntent, tracker, queryExecutor)
                }

                // requiredTypeConverters maps an owning class to the converter classes it needs.
                // Each converter is matched against the provided list the same way as the specs,
                // last match first, and stored in configuredTypeConverters.
                val converterMap = database.requiredTypeConverters()
                val usedConverters = BitSet()
                val providedConverters = configuration.typeConverters
                for (entry in converterMap.entries) {
                    val ownerClass = entry.key as Class<*>
                    for (converterClass in entry.value as List<Class<*>>) {
                        var foundIndex = -1
                        for (index in providedConverters.indices.reversed()) {
                            if (converterClass.isAssignableFrom(providedConverters[index].javaClass)) {
                                usedConverters.set(index)
                                foundIndex = index
                                break
                            }
                        }
                        // With the empty converter list built above, any required converter leaves
                        // foundIndex at -1, and this throws IllegalArgumentException naming the
                        // converter and its owner.
                        require(foundIndex >= 0) {
                            "A required type converter (" + converterClass + ") for " + ownerClass.canonicalName +
                                " is missing in the database configuration."
                        }
                        database.configuredTypeConverters.put(converterClass, providedConverters[foundIndex])
                    }
                }
                // Every provided converter must be claimed, or an unused index throws. With no
                // provided converters this loop does nothing.
                for (index in providedConverters.indices.reversed()) {
                    if (!usedConverters.get(index)) {
                        throw IllegalArgumentException(
                            "Unexpected type converter " + providedConverters[index] +
                                ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                        )
                    }
                }
                // The caller in key 1 casts the returned database to T.
                return database
            }

            // Same client as provideRemoteApi, but without the token authenticator.
            private fun provideAuthApi(component: AppComponent): AuthApi {
                // The interceptor, timeouts (40 and 60 seconds), base URL and converter factory
                // repeat those in provideRemoteApi. Keep both builders in step when changing any
                // of them.
                val tokenInterceptor = NetworkTokenInterceptor(
                    ConnectivityChecker(),
                    component.networkContextProvider.get(),
                    AuthManager(component.providePreferenceManager())
                )
                val moduleFlags = NetworkModule.flags
                val clientBuilder = OkHttpClient.Builder()
                // Only the token interceptor is installed here. With OkHttp's default
                // authenticator, a 401 on this client is returned to the caller as it is, with no
                // retry.
                clientBuilder.addInterceptor(tokenInterceptor)
                val unit = TimeUnit.SECONDS
                clientBuilder.connectTimeout(40L, unit)
                clientBuilder.readTimeout(60L, unit)
                val client = clientBuilder.build()
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.client(client)
                val baseUrl = NetworkModule.baseUrl()
                // Both clients take the base URL from NetworkModule, and Retrofit's build throws
                // if that URL's path does not end in a slash.
                retrofitBuilder.baseUrl(baseUrl)
                // Each call creates a new Gson, OkHttpClient and Retrofit, so nothing is shared
                // between calls or with the RemoteApi client.
                val serializer = Gson()
                val converterFactory = GsonConverterFactory.create(serializer)
                retrofitBuilder.addConverterFactory(converterFactory)
                val kClass = AuthApi::class.java
                return retrofitBuilder.build().create(kClass)
            }
        }
    }

    companion object {

        @JvmStatic
        fun provideRemoteApi(component: AppComponent): RemoteApi {
            val tokenInterceptor = NetworkTokenInterceptor(
                ConnectivityChecker(),
                component.networkContextProvider.get(),
                AuthManager(component.providePreferenceManager())
            )
            // Resolving this goes through key 4 and then key 5 (AccessTokenRepository). Nothing
            // built under key 5 may call this method.
            val tokenAuthenticator = component.provideTokenAuthenticatorProvider.get()
            val moduleFlags = NetworkModule.flags
            val clientBuilder = OkHttpClient.Builder()
            // The authenticator is attached alongside the interceptor, and OkHttp calls it on 401
            // responses to get a request to retry. If it returns null, the 401 goes back to the
            // caller.
            clientBuilder.authenticator(tokenAuthenticator)
            clientBuilder.addInterceptor(tokenInterceptor)
            val unit = TimeUnit.SECONDS
            clientBuilder.connectTimeout(40L, unit)
            clientBuilder.readTimeout(60L, unit)
            val client = clientBuilder.build()
            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.client(client)
            val baseUrl = NetworkModule.baseUrl()
            retrofitBuilder.baseUrl(baseUrl)
            val serializer = Gson()
            val converterFactory = GsonConverterFactory.create(serializer)
            retrofitBuilder.addConverterFactory(converterFactory)
            val kClass = RemoteApi::class.java
            return retrofitBuilder.build().create(kClass)
        }
    }
}
